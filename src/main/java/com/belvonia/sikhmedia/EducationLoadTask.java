/*
 * Fetches one page of Education records from Parse in the background and appends them to the
 * fragment's entries. onPreExecute shows the loading row; doInBackground queries up to 20 rows in
 * createdAt order, skipping as many as the fragment already holds and filtering by city when
 * cityFilter is non-empty. onPostExecute then hides the loading row, adds the rows and refreshes
 * the adapter.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

class EducationLoadTask extends AsyncTask<Void, Void, ArrayList> {
    final EducationListFragment fragment;

    EducationLoadTask(EducationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        ArrayList entries = new ArrayList();
        ParseQuery query = ParseQuery.getQuery("Education");
        query.setLimit(20);
        query.addAscendingOrder("createdAt");
        // The skip equals the rows already loaded, so pages follow one another: with 20 rows held,
        // this fetches rows 20 to 39.
        query.setSkip(fragment.entries.size());
        if (!fragment.cityFilter.equals("")) {
            query.whereEqualTo("city", fragment.cityFilter);
        }
        try {
            List<ParseObject> parseobj = query.find();


            for (ParseObject obj : parseobj) {

                com.belvonia.model.EducationEntry entry = new com.belvonia.model.EducationEntry();
                entry.setAboutInstitute(obj.getString("aboutInstitute"));
                entry.setAddress(obj.getString("address"));
                entry.setCategory(obj.getString("category"));
                entry.setCity(obj.getString("city"));
                entry.setContact(obj.getString("contact"));
                entry.setName(obj.getString("eduname"));
                entry.setEmail(obj.getString("email"));
                entry.setState(obj.getString("state"));
                entry.setUrl(obj.getString("url"));

                entries.add(entry);
            }
        } catch (Exception ex) {
            // Any query or field failure returns null, which onEntriesLoaded treats as no page:
            // hasMorePages and entries stay as they were, and only the loading row is hidden.
            return null;
        }
        return entries;
    }

    @Override
    protected void onPostExecute(ArrayList al) {
        onEntriesLoaded(al);
    }

    protected void onEntriesLoaded(ArrayList entries) {
        super.onPostExecute(entries);
        fragment.loadingLayout.setVisibility(View.GONE);
        if (entries != null) {
            // A short page means there is nothing more to load
            if (entries.size() < 20) {
                fragment.hasMorePages = false;
            }
            fragment.entries.addAll(entries);
            fragment.adapter.notifyDataSetChanged();


        }

    }

}
