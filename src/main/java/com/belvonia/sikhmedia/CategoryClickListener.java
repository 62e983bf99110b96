package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Applies the tapped category as the list filter and reloads from the first page.
 */
class CategoryClickListener implements AdapterView.OnItemClickListener {
	final WebsiteListFragment owner;

	CategoryClickListener(WebsiteListFragment websiteListFragment) {
		owner=websiteListFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.stickyHeader.setText("Clear All Filter");
		owner.hasMore = true;
		if (owner.loadTask != null
				&& owner.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
			owner.loadTask.cancel(true);
		}
		owner.websites.clear();
		// The category is taken from the tapped row's text, so the row must be a TextView.
		owner.category = ((TextView) view).getText().toString();
		owner.websiteAdapter.notifyDataSetChanged();
		owner.loadTask = new WebsiteLoadTask(owner);
		// The new task starts after the list is cleared and the category set, so it loads the
		// first page of that category.
		owner.loadTask.execute();
		owner.filterDialog.cancel();
	}
}
