// Stand-in for the Google Mobile Ads request builder (an ad service, not served): a() builds.
package com.google.android.gms.ads;

public class d_2 {
    public b_2 a() {
        return new b_2();
    }
}
