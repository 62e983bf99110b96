package com.belvonia.sikhmedia;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;

class SignUpResultCallback implements SignUpCallback {

	@Override
	public void done(ParseException e) {
		owner.progressDialog.cancel();
		
		String s="Invalid Username and Password";
		if(e!=null){
			switch(e.getCode()){
			case 200:s="UserName Missing";
				break;
			case 201: s="Password Missing";
				break;
			case 202: s="UserName Already Taken";
			}
	
			Toast.makeText(owner,s, Toast.LENGTH_LONG).show();
		}
		else{
		Toast.makeText(owner,"Thanks",Toast.LENGTH_SHORT).show();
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
