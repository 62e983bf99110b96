/*
 * Starts a new CityLoadTask for PostTelephoneFragment whenever a state is selected, passing the
 * selected text as the tag to search for; clearing the selection does nothing.
 */
package com.belvonia.sikhmedia;

import android.view.View;
import android.widget.AdapterView;

class StateSelectionListener implements AdapterView.OnItemSelectedListener {

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		owner.cityTask = new CityLoadTask(owner);
		owner.cityTask.execute(new String[]{owner.stateSpinner.getSelectedItem().toString()});

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	final PostTelephoneFragment owner;

	StateSelectionListener(PostTelephoneFragment postTelephoneFragment) {
		super();
		this.owner = postTelephoneFragment;
	}

}
