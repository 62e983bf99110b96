// Stand-in for the Google Mobile Ads interstitial (an ad service, not served): it reports itself
// loaded as soon as it is asked to load; a() tells whether it has loaded, b() "shows" nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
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
