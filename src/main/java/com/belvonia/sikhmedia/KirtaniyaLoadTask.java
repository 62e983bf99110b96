/*
 * Queries every row of the Parse class Kirtaniya in ascending name order on a background thread
 * and turns each row into a KirtaniyaItem. The list is handed to the fragment on the main thread.
 * Any failure yields null, which shows a toast and leaves the current items as they were.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

/** Loads the Kirtaniye by name, each with the url of its image file. */
class KirtaniyaLoadTask extends AsyncTask<Void, Void, ArrayList<KirtaniyaItem>> {
    final KirtaniyaFragment owner;

    KirtaniyaLoadTask(KirtaniyaFragment kirtaniyaFragment) {
        owner = kirtaniyaFragment;
    }

    @Override
    protected ArrayList<KirtaniyaItem> doInBackground(Void... params) {
        ArrayList<KirtaniyaItem> loaded = new ArrayList<KirtaniyaItem>();
        try {
            List<ParseObject> rows = ParseQuery.getQuery("Kirtaniya").addAscendingOrder("name").find();
            for (ParseObject row : rows) {
                KirtaniyaItem item = new KirtaniyaItem();
                item.setName(row.getString("name"));
                item.setAbout(row.getString("about"));
                ParseFile image = row.getParseFile("image");
                // A row without an image file gets an empty url instead of null.
                item.setImageUrl(image == null ? "" : image.getUrl());
                loaded.add(item);
            }
        } catch (Exception e) {
            // Any exception, a failed query included, drops the partly built list.
            return null;
        }
        return loaded;
    }

    @Override
    protected void onPostExecute(ArrayList<KirtaniyaItem> loaded) {
        owner.progressView.setVisibility(View.GONE);
        if (loaded != null) {
            // Replaced in place rather than reassigned, so every holder of owner.items sees the
            // new rows.
            owner.items.clear();
            owner.items.addAll(loaded);
            owner.pager.getAdapter().notifyDataSetChanged();
            if (!owner.items.isEmpty()) {
                // Sets the name for the page already on screen, for which no page change event
                // fires.
                owner.pageSelected(owner.pager.getCurrentItem());
            }
        } else {
            Toast.makeText(owner.progressView.getContext(), "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
