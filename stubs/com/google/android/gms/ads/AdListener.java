// Stand-in for the Google Mobile Ads listener (an ad service, not served): a() is "ad loaded".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
