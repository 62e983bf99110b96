package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvonia.model.TelephoneEntry;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;

/**
 * Browses the telephone directory: a state and a city chosen from the spinners list the
 * teldirectory entries of that city.
 */
public class BrowseTelephoneFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    ProgressBar progressBar;
    Spinner citiesSpinner;
    Spinner stateSpinner;
    ArrayAdapter<TelephoneEntry> entriesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browsetelephone, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        stateSpinner = (Spinner) view.findViewById(R.id.states);
        citiesSpinner = (Spinner) view.findViewById(R.id.cities);
        entriesAdapter = new ArrayAdapter<TelephoneEntry>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                TelephoneEntry entry = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(entry.getValue1() + " (" + entry.getValue2() + ")");
                ((TextView) row.findViewById(android.R.id.text2)).setText(entry.getValue3() + ", blood group "
                        + entry.getValue5() + ", donates blood: " + entry.getValue7() + "\n" + entry.getValue6());
                return row;
            }
        };
        ((ListView) view.findViewById(R.id.list)).setAdapter(entriesAdapter);
        stateSpinner.setOnItemSelectedListener(this);
        citiesSpinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        entriesAdapter.clear();
        if (parent == stateSpinner && position != 0) {
            new StateLoadTask3(this).execute(new String[]{stateSpinner.getSelectedItem().toString()});
        } else if (parent == citiesSpinner) {
            new EntriesLoadTask().execute(stateSpinner.getSelectedItem().toString(), citiesSpinner.getSelectedItem().toString());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Loads the entries of one state and city, by name. */
    class EntriesLoadTask extends AsyncTask<String, Void, ArrayList<TelephoneEntry>> {
        @Override
        protected ArrayList<TelephoneEntry> doInBackground(String... place) {
            ArrayList<TelephoneEntry> entries = new ArrayList<TelephoneEntry>();
            try {
                for (ParseObject row : ParseQuery.getQuery("teldirectory").whereEqualTo("state", place[0])
                        .whereEqualTo("city", place[1]).addAscendingOrder("name").find()) {
                    TelephoneEntry entry = new TelephoneEntry();
                    entry.setValue1(row.getString("name"));
                    entry.setValue2(row.getString("occupation"));
                    entry.setValue3(row.getString("contact"));
                    entry.setValue4(row.getString("email"));
                    entry.setValue5(row.getString("bloodgroup"));
                    entry.setValue6(row.getString("address"));
                    entry.setValue7(row.getString("donateblood"));
                    entries.add(entry);
                }
            } catch (Exception e) {
                return null;
            }
            return entries;
        }

        @Override
        protected void onPostExecute(ArrayList<TelephoneEntry> entries) {
            if (entries != null) {
                entriesAdapter.clear();
                entriesAdapter.addAll(entries);
            }
        }
    }
}
