// Stand-in for Google Play services' connection callbacks (a sign-in service, not served):
// a(Bundle) = connected, a(int) = suspended.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface l {
    void a(Bundle connectionHint);

    void a(int cause);
}
