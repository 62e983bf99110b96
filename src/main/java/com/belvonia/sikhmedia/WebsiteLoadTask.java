/*
 * Fetches the next page of up to 20 websites, sorted by name, from the Parse class websites and
 * appends them to WebsiteListFragment.websites. It skips as many rows as the list holds, filters
 * by owner.category when that is set, and fetches only the name and URL keys. When online it tries
 * the network before Parse's cache; when offline it tries the cache first. A failed query yields
 * null and leaves the list untouched.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import com.belvonia.model.Website;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class WebsiteLoadTask extends AsyncTask<Void, Void, ArrayList<Website>> {
	final WebsiteListFragment owner;

	protected void onPreExecute() {
		super.onPreExecute();
		owner.progressLayout.setVisibility(View.VISIBLE);
	}

	protected ArrayList<Website> loadWebsites(Void... params) {
		ArrayList<Website> retVal = new ArrayList<Website>();
		ParseQuery<ParseObject> query = ParseQuery
				.getQuery("websites");
		if (owner.networkChecker.isNetworkAvailable()) {
			query.clearCachedResult();
			query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
		} else {
			query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
		}
		query.setLimit(20);
		if (owner.category != "")
			query.whereEqualTo("webcategory", owner.category);
		query.addAscendingOrder("websitename");
		query.setSkip(owner.websites.size());
		query.selectKeys(Arrays.asList("websitename", "url"));
		try {
			List<ParseObject> parseObjects = query.find();
			for (ParseObject parseObject : parseObjects) {
				Website website = new Website();
				website.setUrl(parseObject.getString("url"));
				website.setWebsiteName(parseObject
						.getString("websitename"));
				retVal.add(website);

			}

		} catch (Exception e) {
			retVal = null;
		}

		return retVal;
	}

	protected void showWebsites(ArrayList<Website> s) {
		super.onPostExecute(s);
		if (s != null) {
			// A short page means the end: e.g. 20 rows keep hasMore true, while 7 rows clear it
			// and the next loadMore does nothing.
			if (s.size() < 20) {
				owner.hasMore = false;
			}
			owner.websites.addAll(s);
			owner.websiteAdapter.notifyDataSetChanged();
		}
		owner.progressLayout.setVisibility(View.GONE);
	}

	WebsiteLoadTask(WebsiteListFragment websiteListFragment) {
		owner = websiteListFragment;
	}

	@Override
	protected ArrayList<Website> doInBackground(Void... params) {
		return loadWebsites(params);
	}

	@Override
	protected void onPostExecute(ArrayList<Website> s) {
		showWebsites(s);

	}

}
