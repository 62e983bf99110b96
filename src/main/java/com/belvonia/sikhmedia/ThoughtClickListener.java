/*
 * Opens CommentDialog with the entry at the tapped position of the fragment's dailyThoughts as the
 * "data" extra. The grid position indexes that list directly, so the list and the grid's items
 * must stay in the same order.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the tapped daily thought of the grid in CommentDialog. */
class ThoughtClickListener implements AdapterView.OnItemClickListener {
    final BooksFragment owner;

    ThoughtClickListener(BooksFragment booksFragment) {
        owner = booksFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.startActivity(new Intent(owner.getActivity(), CommentDialog.class).putExtra("data", owner.dailyThoughts.get(position)));
    }
}
