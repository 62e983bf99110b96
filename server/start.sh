#!/usr/bin/env bash
# Starts the app's Parse backend on this machine: PostgreSQL on 127.0.0.1:5433, then parse-server
# (config.json beside this file) on http://localhost:1337/parse. Installs what is missing first.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
data=${SIKHMEDIA_PGDATA:-/tmp/sikhmedia-pg}
sock=/tmp/sikhmedia-pgsock
health=http://localhost:1337/parse/health

if curl -sf "$health" >/dev/null 2>&1; then echo "parse-server already answers"; exit 0; fi
if ! ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1; then
  apt-get update -q && apt-get install -y -q postgresql
fi
pgbin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
[ -x "$here/node_modules/.bin/parse-server" ] || (cd "$here" && npm ci --no-audit --no-fund)

mkdir -p "$data" "$sock" && chown postgres "$data" "$sock" && chmod 700 "$data"
[ -f "$data/PG_VERSION" ] || runuser -u postgres -- "$pgbin/initdb" -D "$data" --auth=trust -U postgres >/dev/null
if ! runuser -u postgres -- "$pgbin/pg_ctl" -D "$data" status >/dev/null 2>&1; then
  runuser -u postgres -- "$pgbin/pg_ctl" -D "$data" -w -l "$data/server.log" \
    -o "-p 5433 -c listen_addresses=127.0.0.1 -c unix_socket_directories=$sock" start >/dev/null
fi
psql -h 127.0.0.1 -p 5433 -U postgres -tAc "select 1 from pg_database where datname='parse'" | grep -q 1 \
  || psql -h 127.0.0.1 -p 5433 -U postgres -qc "create database parse"

cd "$here"
nohup node_modules/.bin/parse-server config.json > /tmp/sikhmedia-parse.log 2>&1 &
for _ in $(seq 1 120); do
  if curl -sf "$health" >/dev/null 2>&1; then echo "parse-server answers at http://localhost:1337/parse"; exit 0; fi
  sleep 0.5
done
echo "parse-server did not start; see /tmp/sikhmedia-parse.log" >&2
exit 1
