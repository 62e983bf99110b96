// Stand-in for Facebook's FacebookCallback (a sign-in service, not served): a(result) = success,
// a() = cancelled, a(q) = error.
package com.facebook;

public interface o {
    void a(Object result);

    void a();

    void a(q error);
}
