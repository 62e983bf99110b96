/*
 * Handles a Parse sign-up result for Signup: closes the progress dialog, then either toasts the
 * failure reason or thanks the user and finishes the activity.
 */
package com.belvonia.sikhmedia;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;

class SignUpResultCallback implements SignUpCallback {

	@Override
	public void done(ParseException e) {
		owner.progressDialog.cancel();
		
		// This message is used for any error code not matched below.
		String message="Invalid Username and Password";
		if(e!=null){
			switch(e.getCode()){
			case ParseException.USERNAME_MISSING: message="UserName Missing";
				break;
			case ParseException.PASSWORD_MISSING: message="Password Missing";
				break;
			case ParseException.USERNAME_TAKEN: message="UserName Already Taken";
			}
	
			Toast.makeText(owner,message, Toast.LENGTH_LONG).show();
		}
		else{
		Toast.makeText(owner,"Thanks",Toast.LENGTH_SHORT).show();
			// Automatic users are enabled only after a successful sign-up.
			ParseUser.enableAutomaticUser();
			owner.finish();
		}
		
	}
	final Signup owner;

	SignUpResultCallback(Signup signup) {
		super();
		this.owner=signup;
	}

}
