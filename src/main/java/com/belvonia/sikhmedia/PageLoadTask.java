/*
 * Splits the fragment's text into pages on a background thread. Each page goes to the UI thread
 * through publishProgress, where addPage appends it to the fragment's page list and notifies the
 * pager adapter.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;

class PageLoadTask extends AsyncTask {
	
	@Override
	protected Object doInBackground(Object... arg0) {
		return splitPages((Void[]) arg0);
	}


	@Override
	protected void onProgressUpdate(Object... values) {
		addPage((String[])values);
	}

	final RehatFragment owner;
	
	PageLoadTask(RehatFragment rehatFragment) {
		super();
		this.owner=rehatFragment;
		
	}

	// Cuts the text at each "<PageN" marker and publishes the pages one by one.
	protected String splitPages(Void... unused) {
		
		String text = owner.readRehatText();
		while (text != null && text.length() != 0) {
			// Example: pageNumber goes from 0 to 1 and the search is for "<Page2". The page is the
			// text after the six characters of "<Page1" up to that match, and the rest, starting
			// at "<Page2", is kept for the next pass.
			owner.pageNumber++;
			int currentIndex = text.indexOf("<Page" + (owner.pageNumber + 1));
			
			if (currentIndex != -1) {
				String page = text.substring(("<Page" + owner.pageNumber).length(), currentIndex);
			
				publishProgress(new String[]{page});
				text = text.substring(currentIndex);
			} else {
				// The last page runs to the end of the text, and emptying text ends the loop.
				String page = text.substring(("<Page" + owner.pageNumber).length(), text
						.length());
				publishProgress(new String[]{page});
				text = text.substring(text.length());
			}
		}
		return null;
	}

	protected void addPage(String... pages) {
		
		// The loading bar is hidden once the first page arrives.
		if(owner.loadingBar.isShown()){
			owner.loadingBar.setVisibility(View.GONE);
		}
		super.onProgressUpdate(pages);
		owner.pages.add(pages[0]);
		owner.pagerAdapter.notifyDataSetChanged();
	}
}
