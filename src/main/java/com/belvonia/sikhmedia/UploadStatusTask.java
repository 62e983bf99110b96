/*
 * Loads the signed-in user's upload statuses from the Parse class uploadstatus in pages of 20,
 * newest first, and appends them to ContactUsFragment.uploadStatuses. Each run skips as many rows
 * as the list already holds, so repeated runs fetch successive pages. A page shorter than 20
 * clears hasMore. A failed query yields null, which leaves the list and hasMore unchanged, and
 * progressView is hidden either way.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import com.belvonia.model.UploadStatus;

import java.util.ArrayList;
import java.util.List;

class UploadStatusTask extends AsyncTask<Void, Void, ArrayList<UploadStatus>> {
	final ContactUsFragment owner;


	protected void onPreExecute() {
		super.onPreExecute();
		owner.progressView.setVisibility(View.VISIBLE);
	}

	protected ArrayList<UploadStatus> loadUploadStatuses(Void... params) {
		ArrayList<UploadStatus> retVal = new ArrayList<UploadStatus>();
		ParseQuery<ParseObject> query = ParseQuery
				.getQuery("uploadstatus");
		// Requires a signed-in user; only rows whose pointerid equals that user's objectId match.
		query.whereEqualTo("pointerid", ParseUser
				.getCurrentUser().getObjectId());
		query.setLimit(20);
		query.addDescendingOrder("createdAt");
		// E.g. with 40 rows already listed, this page starts at the 41st newest.
		query.setSkip(owner.uploadStatuses.size());
		try {
			List<ParseObject> parseObjects = query.find();
			for (ParseObject parseObject : parseObjects) {
				UploadStatus status = new UploadStatus();
				status.setFileName(parseObject
						.getString("filename"));
				status.setType(parseObject
						.getString("type"));
				status.setStatus(parseObject.getBoolean("status"));
				retVal.add(status);

			}

		} catch (Exception e) {
			retVal = null;
		}

		return retVal;
	}

	protected void addUploadStatuses(ArrayList<UploadStatus> s) {
		super.onPostExecute(s);
		if (s != null) {
			if (s.size() < 20) {
				owner.hasMore = false;
			}
			owner.uploadStatuses.addAll(s);
			owner.adapter.notifyDataSetChanged();
		}
		owner.progressView.setVisibility(View.GONE);
	}

	UploadStatusTask(ContactUsFragment contactUsFragment) {
		owner = contactUsFragment;
	}

	@Override
	protected ArrayList<UploadStatus> doInBackground(Void... params) {
		return loadUploadStatuses(params);
	}

	@Override
	protected void onPostExecute(ArrayList<UploadStatus> s) {
		addUploadStatuses(s);

	}

}
