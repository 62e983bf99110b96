/*
 * Callbacks for scroll offset, touch down, touch release direction, and loading more items.
 */
package com.belvonia.model;

public interface ScrollCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
    void onDownMotionEvent();
    void onUpOrCancelMotionEvent(ScrollDirection direction);
    void loadMore();
}
