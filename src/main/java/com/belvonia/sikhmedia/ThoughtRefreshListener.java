package com.belvonia.sikhmedia;

import android.support.v4.widget.SwipeRefreshLayout;

/** Loads the daily thoughts again when the grid is pulled down. */
class ThoughtRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BooksFragment owner;

    ThoughtRefreshListener(BooksFragment booksFragment) {
        owner = booksFragment;
    }

    @Override
    public void onRefresh() {
        new DailyThoughtLoadTask(owner).execute();
    }
}
