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
            String message = "Invalid Username and Password";
            switch (parseExp.getCode()) {
                case 200:
                    message = "UserName Missing";
                    break;

                case 201:
                    message = "Password Missing";
                    break;
            }
            Toast.makeText(activity, message, 1).show();
        } else {
            Toast.makeText(activity, "Thanks", 0).show();
            ParseUser.enableAutomaticUser();
            activity.finish();
        }
    }

    final LoginActivity activity;
}
