/*
 * Share callback for Signup that logs the outcome and reports it in a dialog; the no-argument a()
 * does nothing.
 */
package com.belvonia.sikhmedia;

import android.app.AlertDialog;
import android.util.Log;

class ShareCallback2 implements com.facebook.o {
    final Signup owner;

	@Override
	public void a() {

	}

	@Override
	public void a(com.facebook.q error) {
		Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
		showDialog("Error", error.getMessage());

	}

	@Override
	public void a(Object result) {
		onShareSuccess((com.facebook.share.q) result);
	}

	public void onShareSuccess(com.facebook.share.q result) {
		Log.d("HelloFacebook", "Success!");
		// The success dialog appears only when result.a() returns non-null, and that value is
		// formatted into the successfully_posted_post string.
		if (result.a() != null) {
			String id = result.a();
			showDialog("Success", owner.getString(R.string.successfully_posted_post, id));
		}
	}

	private void showDialog(String title, String message) {
		new AlertDialog.Builder(owner).setTitle(title).setMessage(message).setPositiveButton("Ok", null).show();
	}
	
	ShareCallback2(Signup context) {
		this.owner=context;
	}
}
