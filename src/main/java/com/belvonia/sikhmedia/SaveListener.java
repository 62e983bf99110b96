/*
 * Completes EducationFragment's background save. Every call cancels MainActivity's shared progress
 * dialog first. On success it clears the text fields and resets the category spinner; on failure
 * it shows a toast and keeps the entered data.
 */
package com.belvonia.sikhmedia;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SaveCallback;

class SaveListener implements SaveCallback {

    public void done(ParseException parseException) {
        MainActivity.progressDialog.cancel();
        if (parseException == null) {
            owner.nameField.setText("");
            owner.emailField.setText("");
            owner.urlField.setText("");
            owner.contactField.setText("");
            owner.aboutField.setText("");
            // The state and city spinners are not reset, so the next entry starts with the same
            // location.
            owner.categorySpinner.setSelection(0, true);
            owner.addressField.setText("");
        } else {
            Toast.makeText(owner.getActivity(), "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    SaveListener(EducationFragment educationfragment) {
        super();
        owner = educationfragment;
    }

    final EducationFragment owner;
}
