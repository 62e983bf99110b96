/*
 * Registers or logs in a Parse user off the main thread for LoginActivity. The activity's progress
 * dialog is shown before the work starts and cancelled once the result is handled. signUp counts
 * the users with the given username and signs up a new user when there are none; otherwise it logs
 * in as that username. It returns the text Success or the exception's string, and
 * handleSignUpResult closes the activity only on Success.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

class SignUpTask extends AsyncTask<String, Void, String> {

    SignUpTask(LoginActivity loginactivity) {
        super();
        owner = loginactivity;
    }

    protected void onPreExecute() {
        owner.progressDialog.show();
        super.onPreExecute();
    }

    protected String doInBackground(String[] values) {
        return signUp(values);
    }

    /**
     * Expects at least three values in this order: name, username and mail; fewer throws
     * ArrayIndexOutOfBoundsException on the background thread.
     */
    protected String signUp(String... values) {
        ParseUser parseUser = new ParseUser();
        parseUser.put("Name", values[0]);
        parseUser.setUsername(values[1]);
        parseUser.put("mail", values[2]);
        parseUser.setPassword("SHARED_PASSWORD");
        ParseQuery query = ParseUser.getQuery();
        query.whereEqualTo("username", values[1]);
        String result;
        try {
            int count = query.count();
            Log.e("value", "" + count);
            if (count == 0) {
                parseUser.signUp();
            } else {
                ParseUser.logIn(values[1], "SHARED_PASSWORD");
                ParseUser.enableAutomaticUser();
            }
            result = "Success";
        } catch (ParseException parseException) {
            Log.e("value", parseException.toString());
            // The exception text is returned in place of Success, and handleSignUpResult turns it
            // into a generic toast.
            result = parseException.toString();
        }
        return result;
    }

    protected void onPostExecute(String s) {
        handleSignUpResult(s);
    }

    protected void handleSignUpResult(String s) {
        if (s.equals("Success")) {
            owner.finish();
        } else {
            Toast.makeText(owner, "Something went Wrong", Toast.LENGTH_LONG).show();
        }
        owner.progressDialog.cancel();
        super.onPostExecute(s);
    }

    final LoginActivity owner;
}
