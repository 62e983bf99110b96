package com.belvonia.sikhmedia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.parse.ParseUser;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Test helper: the local Parse server (server/start.sh) through its REST API, with the master key. */
public final class Backend {
    static final String SERVER = "http://localhost:1337/parse/";
    private static JSONObject config;

    private static String key(String name) throws Exception {
        if (config == null) {
            config = new JSONObject(new String(Files.readAllBytes(Paths.get("server/config.json")), StandardCharsets.UTF_8));
        }
        return config.getString(name);
    }

    static JSONObject call(String method, String path, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", key("appId"));
        c.setRequestProperty("X-Parse-Master-Key", key("masterKey"));
        c.setRequestProperty("Content-Type", contentType);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString("UTF-8");
        if (c.getResponseCode() >= 400 && c.getResponseCode() != 404) {
            throw new IllegalStateException(method + " " + path + ": " + text);
        }
        return text.startsWith("{") ? new JSONObject(text) : new JSONObject();
    }

    static JSONObject call(String method, String path, String json) throws Exception {
        return call(method, path, "application/json", json == null ? null : json.getBytes(StandardCharsets.UTF_8));
    }

    /** Empties the classes; the app creates a class again when it saves a row of it. */
    static void purge(String... classNames) throws Exception {
        for (String name : classNames) {
            call("DELETE", "purge/" + name, null);
        }
    }

    static String create(String className, String json) throws Exception {
        return call("POST", "classes/" + className, json).getString("objectId");
    }

    static JSONObject find(String className, String where) throws Exception {
        return call("GET", "classes/" + className + "?order=createdAt&where=" + java.net.URLEncoder.encode(where, "UTF-8"), null);
    }

    /** Stores a file and gives the JSON value of a File field that points at it. */
    static String file(String name, byte[] data) throws Exception {
        JSONObject stored = call("POST", "files/" + name, "image/png", data);
        return "{\"__type\":\"File\",\"name\":\"" + stored.getString("name") + "\"}";
    }

    /** Signs a new user up with the password "secret"; Parse keeps it as the current user. */
    static ParseUser signUp(String username) throws Exception {
        ParseUser user = new ParseUser();
        user.setUsername(username);
        user.setPassword("secret");
        user.signUp();
        return user;
    }

    /** The screen that the drawer has put into the main activity's frame_container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Runs the main looper, where AsyncTask results and Parse callbacks arrive, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets the next test's application initialise Parse again. Robolectric does not grant the
     * manifest's ACCESS_NETWORK_STATE, so Parse's command cache never got its connectivity notifier
     * and is dropped before the tear-down.
     */
    public static void resetParse() throws Exception {
        java.lang.reflect.Field queue = com.parse.Parse.class.getDeclaredField("eventuallyQueue");
        queue.setAccessible(true);
        queue.set(null, null);
        java.lang.reflect.Method destroy = com.parse.Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
    }
}
