/*
 * Extends ListView so scroll and touch events reach a ScrollCallbacks owner. onScrollChanged
 * estimates a vertical offset from the first visible row and records the direction. onTouchEvent
 * tracks the drag state and reports down and up or cancel, and re-sends a move that the
 * interception group claims to that group. Until setScrollViewCallbacks is called, scroll and
 * touch pass straight to ListView. The static interceptedBy is shared with the other observable
 * views.
 */
package com.belvonia.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView that reports its scroll position, the direction of the last scroll and the end of the
 * list to its ScrollCallbacks. The caller's own scroll listener still gets every scroll callback.
 */
public class ObservableListView extends ListView {
    OnScrollListener scrollListener;
    LoadMoreListener endListener;
    private ScrollCallbacks callbacks;
    private ViewGroup touchInterceptionViewGroup;
    private ScrollDirection direction = ScrollDirection.STOP;
    private int prevScrollY;
    private boolean firstScroll;
    private boolean dragging;

    public ObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super because the override below only stores the caller's listener, so
        // ListScrollListener stays installed as ListView's real listener.
        super.setOnScrollListener(new ListScrollListener(this));
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setScrollViewCallbacks(ScrollCallbacks listener) {
        callbacks = listener;
        // The end-of-list listener is rebuilt with each callbacks object, so it calls loadMore on
        // the owner given here.
        endListener = new LoadMoreListener(listener);
    }

    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionViewGroup = viewGroup;
    }

    void onEndNotReached() {
    }

    /** AbsListView calls this after each scroll of its items. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View first = getChildAt(0);
        if (callbacks == null || first == null) {
            return;
        }
        // Assumes every row is as tall as the first visible one: position 3, row height 100 and
        // top -20 give 3*100+20 = 320.
        int scrollY = getFirstVisiblePosition() * first.getHeight() - first.getTop();
        // Equal offsets leave the direction unchanged, so it keeps the last real movement; a
        // growing offset counts as UP.
        if (prevScrollY < scrollY) {
            direction = ScrollDirection.UP;
        } else if (scrollY < prevScrollY) {
            direction = ScrollDirection.DOWN;
        }
        prevScrollY = scrollY;
        callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        // firstScroll is true only for the first scroll report after a down event.
        firstScroll = false;
    }

    /** The touch as a new DOWN event for the parent when the parent intercepts the drag, else null. */
    static MotionEvent interceptedBy(ViewGroup parent, MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || parent == null || !parent.onInterceptTouchEvent(ev)) {
            return null;
        }
        MotionEvent event = MotionEvent.obtainNoHistory(ev);
        event.setAction(MotionEvent.ACTION_DOWN);
        return event;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    firstScroll = dragging = true;
                    callbacks.onDownMotionEvent();
                    break;
                case MotionEvent.ACTION_MOVE:
                    MotionEvent event = interceptedBy(touchInterceptionViewGroup, ev);
                    if (event != null) {
                        post(new ListTouchRunnable(this, touchInterceptionViewGroup, event));
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    callbacks.onUpOrCancelMotionEvent(direction);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
