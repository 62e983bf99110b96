package com.belvonia.model;

/** Asks the owner's ScrollCallbacks for more items once the list has reached its end. */
class LoadMoreListener {
    final ScrollCallbacks owner;

    LoadMoreListener(ScrollCallbacks callbacks) {
        owner = callbacks;
    }

    void onEndReached() {
        owner.loadMore();
    }
}
