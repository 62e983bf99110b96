// Stand-in for Google Play services' API client builder (a sign-in service, not served).
package com.google.android.gms.common.api;

import android.content.Context;

public class k {
    private l callbacks;
    private m failedListener;

    public k(Context context) {
    }

    public k a(l callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public k a(m failedListener) {
        this.failedListener = failedListener;
        return this;
    }

    public k a(Object api, Object options) {
        return this;
    }

    public k a(Object scope) {
        return this;
    }

    public j b() {
        return new j(callbacks, failedListener);
    }
}
