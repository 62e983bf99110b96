// Stand-in for the Google+ API options (a sign-in service, not served): f.a().a() builds them.
package com.google.android.gms.plus;

public class f {
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        public f a() {
            return new f();
        }
    }
}
