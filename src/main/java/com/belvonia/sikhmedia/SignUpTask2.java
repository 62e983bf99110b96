/*
 * Registers or logs in a Parse user for Signup off the UI thread, with the progress dialog shown
 * before the work and closed after it. The background step returns "Success" or the exception
 * text, and the UI step finishes the activity only on "Success".
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

class SignUpTask2 extends AsyncTask {

	@Override
	protected Object doInBackground(Object... arg0) {
		return registerUser((String[])arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		onRegisterResult((String)result);

	}

	// Signs the user up when the username is new, otherwise logs the existing user in.
	protected String registerUser(String... params) {
		String result = "Success";
		ParseUser user = new ParseUser();
		// params must hold the name, the username and the mail, in that order.
		user.put("Name", params[0]);
		user.setUsername(params[1]);
		user.put("mail", params[2]);
		user.setPassword("<USER_PASSWORD>");
		ParseQuery query=ParseUser.getQuery();
		query.whereEqualTo("username", params[1]);
		try {
			// The count of users with this username decides the path: 0 signs up a new user, and
			// any other count logs in with the same password set above.
			int value=query.count();
			Log.e("value", ""+value);
			if(value==0){
				user.signUp();
			}else{
				
				ParseUser.logIn(params[1], "<USER_PASSWORD>");
				ParseUser.enableAutomaticUser();
			}
		} catch (ParseException e) {
			Log.e("value", ""+e.toString());
			result = e.toString();
		}

		return result;
	}

	protected void onRegisterResult(String result) {
		if (result.equals("Success")) {
			owner.finish();
		} else {
			Toast.makeText(owner, "Something went Wrong", Toast.LENGTH_LONG)
					.show();
		}
		owner.progressDialog.cancel();
		super.onPostExecute(result);
	}

	final Signup owner;

	SignUpTask2(Signup signup) {
		super();
		this.owner=signup;
	}

	@Override
	protected void onPreExecute() {
		owner.progressDialog.show();
		super.onPreExecute();
	}

}
