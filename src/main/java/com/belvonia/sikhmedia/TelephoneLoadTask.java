/*
 * Queries the Parse class "teldirectory" off the main thread for the rows matching a state and a
 * city, which are passed as the two execute arguments, ordered by name. It copies seven string
 * fields of each row into a SevenValues entry. Back on the main thread, the result replaces the
 * contents of the owning fragment's entriesAdapter. On failure a toast is shown instead and the
 * list stays as it was.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.widget.Toast;

import com.belvonia.model.SevenValues;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;

/** Loads the telephone directory entries of one state and city, by name. */
class TelephoneLoadTask extends AsyncTask<String, Void, ArrayList<SevenValues>> {
    @Override
    protected ArrayList<SevenValues> doInBackground(String... place) {
        ArrayList<SevenValues> entries = new ArrayList<SevenValues>();
        try {
            for (ParseObject row : ParseQuery.getQuery("teldirectory").whereEqualTo("state", place[0])
                    .whereEqualTo("city", place[1]).addAscendingOrder("name").find()) {
                SevenValues entry = new SevenValues();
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
            // A null result rather than an empty list marks failure, so onPostExecute can tell it
            // apart from a place with no entries.
            return null;
        }
        return entries;
    }

    @Override
    protected void onPostExecute(ArrayList<SevenValues> entries) {
        if (entries != null) {
            owner.entriesAdapter.clear();
            owner.entriesAdapter.addAll(entries);
        } else {
            Toast.makeText(owner.entriesAdapter.getContext(), "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    final BrowseTelephoneFragment owner;

    TelephoneLoadTask(BrowseTelephoneFragment browseTelephoneFragment) {
        owner = browseTelephoneFragment;
    }
}
