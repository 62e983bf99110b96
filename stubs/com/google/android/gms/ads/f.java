// Stand-in for the Google Mobile Ads interstitial (an ad service, not served): asked to load, it
// reports itself loaded later on the main thread, as the service answers; a() tells whether it has
// loaded, b() "shows" nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f implements Runnable {
    private AdListener listener;
    private boolean loaded;

    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
    }
}
