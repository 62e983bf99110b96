/*
 * Save callback for PostTelephoneFragment: closes the shared progress dialog, then clears the form
 * on success or shows an error toast.
 */
package com.belvonia.sikhmedia;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SaveCallback;

class ResetFormCallback implements SaveCallback {

	@Override
	public void done(ParseException e) {
		MainActivity.progressDialog.cancel();
		if (e == null) {
			owner.nameField.setText("");
			owner.occupationField.setText("");
			owner.contactField.setText("");
			// Position 0 is the no-choice entry that onClick rejects; the state, city and donation
			// choices keep their values.
			owner.bloodGroupSpinner.setSelection(0, true);
			owner.addressField.setText("");
			owner.emailField.setText("");
			} else {
				Toast.makeText(owner.getActivity(), "Something went Wrong",
						Toast.LENGTH_SHORT).show();
			}

	}

	final PostTelephoneFragment owner;

	ResetFormCallback(PostTelephoneFragment postTelephoneFragment) {
		super();
		this.owner = postTelephoneFragment;
	}
}
