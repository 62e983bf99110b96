// Stand-in for Facebook's LoginResult (a sign-in service, not served).
package com.facebook.login;

public class x {
}
