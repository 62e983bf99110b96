// Stand-in for Google Play services' connection-failed listener (a sign-in service, not served).
package com.google.android.gms.common.api;

public interface m {
    void a(com.google.android.gms.common.a_2 result);
}
