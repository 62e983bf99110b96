// Stand-in for the Google+ entry point (a sign-in service, not served): c = the API, d = the login
// scope, g = the people API (a(client) = the signed-in person), h = the account API (b(client) =
// the account name, a(client) = clear the default account, which forgets the one set on j).
package com.google.android.gms.plus;

import com.google.android.gms.common.api.j;

public class d {
    public static final Object c = new Object();
    public static final Object d = new Object();
    public static final People g = new People();
    public static final Account h = new Account();

    public static class People {
        public com.google.android.gms.plus.a.b.a_2 a(j client) {
            return client.c() ? j.person : null;
        }
    }

    public static class Account {
        public String b(j client) {
            return client.c() ? j.accountName : null;
        }

        public void a(j client) {
            j.person = null;
            j.accountName = null;
        }
    }
}
