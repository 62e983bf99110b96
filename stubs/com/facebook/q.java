// Stand-in for Facebook's FacebookException (a sign-in service, not served).
package com.facebook;

public class q extends RuntimeException {
    public q(String message) {
        super(message);
    }
}
