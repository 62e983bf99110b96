/*
 * Save callback for PostWebsiteFragment: closes the shared progress dialog, then either clears the
 * name, URL and contact fields with a confirming toast, or shows an error toast.
 */
package com.belvonia.sikhmedia;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SaveCallback;

class WebsiteSaveCallback implements SaveCallback {

	final PostWebsiteFragment owner;

	WebsiteSaveCallback(PostWebsiteFragment postWebsiteFragment) {
		super();
		this.owner = postWebsiteFragment;
	}

	@Override
	public void done(ParseException e) {
		MainActivity.progressDialog.cancel();
		if (e == null) {
			// The category spinner keeps its selection.
			owner.nameField.setText("");
			owner.urlField.setText("");
			owner.contactField.setText("");
			
			
			Toast.makeText(owner.getActivity(), "Data Posted Succesfully",
					Toast.LENGTH_SHORT).show();
			
			
			
		} else {
			Toast.makeText(owner.getActivity(), "Something went Wrong",
					Toast.LENGTH_SHORT).show();
		}

	}
}
