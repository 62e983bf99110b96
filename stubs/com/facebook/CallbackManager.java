// Stand-in for Facebook's CallbackManager (a sign-in service, not served): the stand-in login
// answers at once, so no activity result is waited for.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
