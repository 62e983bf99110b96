// Stand-in for Facebook's FacebookOperationCanceledException (a sign-in service, not served).
package com.facebook;

public class l extends q {
    public l(String message) {
        super(message);
    }
}
