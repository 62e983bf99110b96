// Stand-in for Google Play services' ConnectionResult (a sign-in service, not served): a failed
// connection with no resolution. a() = has a resolution, c() = error code.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class a_2 {
    private final int errorCode;

    public a_2(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean a() {
        return false;
    }

    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution");
    }

    public int c() {
        return errorCode;
    }
}
