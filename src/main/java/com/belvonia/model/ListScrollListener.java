/*
 * Forwards each scroll callback to the list's scrollListener when one is set, then checks for the
 * end. For example, first item 7 with 3 visible of 10 total gives 7 + 3 = 10, which calls
 * endListener.onEndReached.
 */
package com.belvonia.model;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
	final ObservableListView list;

	ListScrollListener(ObservableListView list) {
		this.list = list;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (list.scrollListener != null) {
			list.scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (list.scrollListener != null) {
			list.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
		// last item visible: notify the end listener
		if ((firstVisibleItem + visibleItemCount == totalItemCount)&&(list.endListener!=null)) {
			list.endListener.onEndReached();
		} else {
			// Also runs when the last item is visible but no endListener is set.
			list.onEndNotReached();
		}
	}
}
