/*
 * Finishes a Parse username login for LoginActivity. The progress dialog is cancelled first
 * whatever the outcome. After that, either an error toast is shown or automatic users are enabled
 * and the activity closes.
 */
package com.belvonia.sikhmedia;

import android.widget.Toast;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

class ParseLoginCallback implements LogInCallback {

    ParseLoginCallback(LoginActivity loginActivity)

    {
        super();
        activity = loginActivity;
    }

    public void done(ParseUser parseUser, ParseException parseExp) {
        activity.progressDialog.cancel();
        if (parseExp != null) {
            // Any error code other than the two missing-field cases, including wrong credentials,
            // shows this default text.
            String message = "Invalid Username and Password";
            switch (parseExp.getCode()) {
                case ParseException.USERNAME_MISSING:
                    message = "UserName Missing";
                    break;

                case ParseException.PASSWORD_MISSING:
                    message = "Password Missing";
                    break;
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "Thanks", Toast.LENGTH_SHORT).show();
            ParseUser.enableAutomaticUser();
            activity.finish();
        }
    }

    final LoginActivity activity;
}
