/*
 * Fetches the newest entries of the Parse class AajDaVichar off the main thread. Each entry
 * becomes a DailyThought holding its image URL and its creation date as text. The result replaces
 * BooksFragment.dailyThoughts and refreshes the grid adapter. progressView and the swipe-refresh
 * spinner are shown before the query and cleared afterwards. A null result marks a failed query,
 * and the list is left as it was.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import com.belvonia.model.DailyThought;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class DailyThoughtLoadTask extends AsyncTask<Void, Void, ArrayList<DailyThought>> {
	final BooksFragment owner;

	protected void onPreExecute() {
		super.onPreExecute();
		owner.progressView.setVisibility(View.VISIBLE);
		owner.swipeRefresh.setRefreshing(true);
	}

	protected ArrayList<DailyThought> loadDailyThoughts(Void... params) {
		ArrayList<DailyThought> retVal = new ArrayList<DailyThought>();
		ParseQuery<ParseObject> query = ParseQuery
				.getQuery("AajDaVichar");
		// Fetches no further pages; each run loads the newest 20, which replace the list.
		query.setLimit(20);

		query.addDescendingOrder("createdAt");

		try {
			List<ParseObject> parseObjects = query.find();
			for (ParseObject parseObject : parseObjects) {
				DailyThought dailyThought = new DailyThought();
				String URL = "";
				ParseFile todays_Vichar_Image = (ParseFile) parseObject
						.getParseFile("todayimage");
				// Rows without a todayimage file keep an empty URL, so the grid still gets an
				// entry for them.
				if (todays_Vichar_Image != null) {
					URL = todays_Vichar_Image.getUrl();
				}

				dailyThought.setImageUrl(URL);
				Date date = parseObject.getCreatedAt();
				// Day, month and two-digit year, each zero-padded and separated by slashes;
				// createdAt is formatted in the device's default time zone.
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
				String dateText = dateFormat.format(date);
				dailyThought.setText(dateText);

				retVal.add(dailyThought);
			}

		} catch (Exception e) {
			// Null marks a failure; the spinner is then hidden and a message shown.
			retVal = null;
		}

		return retVal;
	}

	protected void showDailyThoughts(ArrayList<DailyThought> s) {
		super.onPostExecute(s);
		owner.swipeRefresh.setRefreshing(false);

		// Clearing and then adding keeps the same list instance that ImageGridAdapter reads
		// through owner.dailyThoughts.
		if (s != null) {
			owner.dailyThoughts.clear();
			owner.dailyThoughts.addAll(s);
			((ImageGridAdapter) owner.gridView.getAdapter()).notifyDataSetChanged();
		} else {
			Toast.makeText(owner.progressView.getContext(), "Something went Wrong", Toast.LENGTH_SHORT).show();
		}
		owner.progressView.setVisibility(View.GONE);
	}

	DailyThoughtLoadTask(BooksFragment booksFragment) {
		owner = booksFragment;
	}

	@Override
	protected ArrayList<DailyThought> doInBackground(Void... params) {
		return loadDailyThoughts(params);
	}

	@Override
	protected void onPostExecute(ArrayList<DailyThought> s) {
		showDailyThoughts(s);

	}

}
