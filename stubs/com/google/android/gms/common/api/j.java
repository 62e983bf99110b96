// Stand-in for Google Play services' API client (a sign-in service, not served). It connects only
// when a test or a run has set an account here (person, accountName); with none set it reports a
// failed connection with no resolution. a() = connect, b() = disconnect, c() = connected,
// d() = connecting.
package com.google.android.gms.common.api;

import com.google.android.gms.common.a_2;

public class j {
    public static com.google.android.gms.plus.a.b.a_2 person;
    public static String accountName;
    private final l callbacks;
    private final m failedListener;
    private boolean connected;

    j(l callbacks, m failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void a() {
        if (connected) {
            return;
        }
        if (person == null) {
            failedListener.a(new a_2(4));
        } else {
            connected = true;
            callbacks.a(null);
        }
    }

    public void b() {
        connected = false;
    }

    public boolean c() {
        return connected;
    }

    public boolean d() {
        return false;
    }
}
