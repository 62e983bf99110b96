package com.belvonia.model;

/**
 * Implemented by observers of the scrolling views. Direction changes arrive as a ScrollDirection.
 */
public interface ScrollCallbacks {
    void onScrolled(int scrollY, boolean firstScroll, boolean dragging);
    void onDownMotionEvent();
    void onUpOrCancelMotionEvent();
    void onScrollStateChanged(ScrollDirection direction);
}
