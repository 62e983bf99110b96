/*
 * Sends its stored MotionEvent to the parent ViewGroup when run, so the dispatch can be handed to
 * anything that runs Runnables, such as a handler.
 */
package com.belvonia.model;

import android.view.MotionEvent;
import android.view.ViewGroup;

class ScrollViewTouchRunnable implements Runnable {
    final ObservableScrollView scrollView;
	private final ViewGroup parent;
	private final MotionEvent event;
    ScrollViewTouchRunnable(ObservableScrollView scrollView, ViewGroup parent,MotionEvent event) {
    	this.scrollView = scrollView;
		this.parent = parent;
		this.event = event;
    }
    
    @Override
    public void run() {	
        parent.dispatchTouchEvent(event);
    }
}
