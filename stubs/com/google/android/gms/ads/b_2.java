// Stand-in for the Google Mobile Ads request (an ad service, not served). It carries nothing.
package com.google.android.gms.ads;

public class b_2 {
}
