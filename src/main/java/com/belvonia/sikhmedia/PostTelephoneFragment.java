/*
 * Form for adding an entry to the Parse "teldirectory" class, with a flip meter for the entry
 * count. Creating the view wires the fields and starts TelephoneCountTask when no count is held
 * yet, and each state selection starts a CityLoadTask for the city spinner. The submit click
 * requires a logged-in user and validates the fields in a fixed order. It then saves in the
 * background, and ResetFormCallback clears the form. onDestroy cancels tasks still running.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.parse.ParseObject;
import com.parse.ParseUser;
import com.vinayrraj.flipdigit.lib.Flipmeter;

public class PostTelephoneFragment extends Fragment implements
		android.view.View.OnClickListener {
	EditText nameField;
	EditText occupationField;
	EditText contactField;
	Spinner bloodGroupSpinner;
	Spinner stateSpinner;
	EditText addressField;
	EditText emailField;
	Button submitButton;
	Spinner citySpinner;
	ProgressBar progressBar;
	RadioGroup donateGroup;
	Flipmeter countMeter;
	View rootView;
	TelephoneCountTask countTask;
	CityLoadTask cityTask;
	/**
	 * Set by TelephoneCountTask from its background thread and left at 0 until a count succeeds; a
	 * recreated view reuses a non-zero value instead of querying again.
	 */
	int totalCount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.posttelephone, container, false);
		nameField = (EditText) rootView.findViewById(R.id.editText1);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
		countMeter = (Flipmeter) rootView.findViewById(R.id.Flipmeter);
		// The meter is given 0 before any count is known.
		countMeter.a(Integer.parseInt("00000000"), true);
		bloodGroupSpinner = (Spinner) rootView.findViewById(R.id.bloodgroup);
		occupationField = (EditText) rootView.findViewById(R.id.occupation);
		contactField = (EditText) rootView.findViewById(R.id.editText4);
		emailField = (EditText) rootView.findViewById(R.id.editText2);
		addressField = (EditText) rootView.findViewById(R.id.address);
		citySpinner = (Spinner) rootView.findViewById(R.id.cities);
		stateSpinner = (Spinner) rootView.findViewById(R.id.states);
		submitButton = (Button) rootView.findViewById(R.id.button1);
		donateGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup1);
		submitButton.setOnClickListener(this);
		// Each state selection starts a new CityLoadTask, so the city list follows the chosen
		// state.
		stateSpinner.setOnItemSelectedListener(new StateSelectionListener(this));

		if (totalCount == 0) {
			// An IllegalStateException from execute is ignored and the meter keeps its initial
			// value.
			try {
				countTask = new TelephoneCountTask(this);
				countTask.execute(new Void[0]);
			} catch (IllegalStateException e) {

			}
		} else {
			countMeter.a(totalCount, true);
		}

		return rootView;
	}

	@Override
	public void onClick(View v) {
		// Without a current user that has a username, no field is checked and the Signup screen
		// opens instead.
		if ((ParseUser.getCurrentUser() != null)
				&& ParseUser.getCurrentUser().getUsername() != null) {
			// Only the first failing check is reported, in this order: name, occupation, email
			// when given, blood group, then phone. Each failure shows a toast and focuses the
			// field.
			if (nameField.getText().length() == 0) {
				Toast.makeText(getActivity(), " Name Can not left Empty",
						Toast.LENGTH_SHORT).show();
				nameField.requestFocus();

			} else if (occupationField.getText().length() == 0) {
				occupationField.requestFocus();
				Toast.makeText(getActivity(),
						"Occupation can not be left Empty",
						Toast.LENGTH_SHORT).show();
			}
			else if ((emailField.getText().length() != 0)
					&& (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText())
							.matches())) {
				emailField.requestFocus();
				Toast.makeText(getActivity(), "Enter Valid Email Address",
						Toast.LENGTH_SHORT).show();
			} else if (bloodGroupSpinner.getSelectedItemPosition() == 0) {
				bloodGroupSpinner.requestFocus();
				Toast.makeText(getActivity(), "Select Blood Group ",
						Toast.LENGTH_SHORT).show();

			}
			else if (!Patterns.PHONE.matcher(contactField.getText()).matches()) {
				contactField.requestFocus();
				Toast.makeText(getActivity(),
						"Enter Valid Mobile Number", Toast.LENGTH_SHORT)
						.show();
			} else {
				// City and state are stored as the spinners' selected text, and the donation
				// answer is the text of the checked radio button.
				ParseObject o = new ParseObject("teldirectory");
				o.put("name", nameField.getText().toString());
				o.put("occupation", occupationField.getText().toString());
				o.put("contact", contactField.getText().toString());
				o.put("city", citySpinner.getSelectedItem().toString());
				o.put("email", emailField.getText().toString());
				o.put("state", stateSpinner.getSelectedItem().toString());

				o.put("bloodgroup", bloodGroupSpinner.getSelectedItem()
						.toString());
				o.put("address", addressField.getText().toString());
				o.put("user", ParseUser.getCurrentUser());
				RadioButton selectedRadioButton = (RadioButton) rootView
						.findViewById(donateGroup.getCheckedRadioButtonId());
				o.put("donateblood", selectedRadioButton.getText().toString());
				// The shared progress dialog is shown here and cancelled by ResetFormCallback on
				// success or failure.
				MainActivity.progressDialog.show();

				o.saveInBackground(new ResetFormCallback(this));
			}

		} else {
			Intent intent = new Intent(getActivity(), Signup.class);
			startActivity(intent);

		}

	}

	@Override
	public void onDestroy() {
		// Only tasks in the RUNNING state are cancelled. A cancelled AsyncTask skips
		// onPostExecute, so its UI updates do not reach this fragment's views after destruction.
		if (cityTask != null
				&& cityTask.getStatus() == AsyncTask.Status.RUNNING) {
			cityTask.cancel(true);
		}
		if (countTask != null
				&& countTask.getStatus() == AsyncTask.Status.RUNNING) {
			countTask.cancel(true);
		}
		super.onDestroy();
	}
}
