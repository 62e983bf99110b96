/*
 * Loads the city spinner for the state chosen in the filter dialog: each selection builds a
 * CityLoadTask with the fragment's progress bar, city spinner and activity, and runs it with the
 * state name unless position 0 is chosen.
 */
package com.belvonia.sikhmedia;

import android.view.View;
import android.widget.AdapterView;

import com.belvonia.model.CityLoadTask;

class StateSelectListener2 implements AdapterView.OnItemSelectedListener {
    final EducationListFragment fragment;

    StateSelectListener2(EducationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CityLoadTask cityLoadTask = new CityLoadTask(fragment.cityLoadProgress, fragment.citySpinner, fragment.getActivity());
        if (position != 0) {
            cityLoadTask.execute(fragment.stateSpinner.getSelectedItem().toString());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
