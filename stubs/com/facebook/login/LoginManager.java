// Stand-in for Facebook's LoginManager (a sign-in service, not served). It signs in only the
// account that a test or a run has set here; with none set, a login answers "cancelled".
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.o;

import java.util.Collection;

public class LoginManager {
    public static Profile account;
    private static final LoginManager INSTANCE = new LoginManager();
    private o callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, o callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (account == null) {
            callback.a();
        } else {
            Profile.setCurrentProfile(account);
            callback.a(new x());
        }
    }
}
