/*
 * Lets a user pick a state and then a city from two spinners and lists that city's entries. This
 * fragment is the selection listener of both spinners; each selection empties the list and may
 * start one background task, a state task for a state or an entries task for the chosen pair.
 */
package com.belvonia.sikhmedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

/**
 * Browses the telephone directory: a state and a city chosen from the spinners list the
 * teldirectory entries of that city.
 */
public class BrowseTelephoneFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    ProgressBar progressBar;
    Spinner citiesSpinner;
    Spinner stateSpinner;
    TelephoneAdapter entriesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browsetelephone, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        stateSpinner = (Spinner) view.findViewById(R.id.states);
        citiesSpinner = (Spinner) view.findViewById(R.id.cities);
        entriesAdapter = new TelephoneAdapter(this);
        ((ListView) view.findViewById(R.id.list)).setAdapter(entriesAdapter);
        stateSpinner.setOnItemSelectedListener(this);
        citiesSpinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Cleared on every selection, so old entries never stay on screen while a new load runs; a
        // state at position 0 only empties the list.
        entriesAdapter.clear();
        if (parent == stateSpinner && position != 0) {
            new StateLoadTask3(this).execute(new String[]{stateSpinner.getSelectedItem().toString()});
        } else if (parent == citiesSpinner) {
            // Reads both spinners' current items, so the city is paired with whatever state is
            // selected at that moment.
            new TelephoneLoadTask(this).execute(stateSpinner.getSelectedItem().toString(), citiesSpinner.getSelectedItem().toString());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
