/*
 * Sends its stored MotionEvent to the parent ViewGroup when run, so the dispatch can be handed to
 * anything that runs Runnables.
 */
package com.belvonia.model;

import android.view.MotionEvent;
import android.view.ViewGroup;

class ListTouchRunnable implements Runnable {
    final ObservableListView list;
	private final ViewGroup parent;
	private final MotionEvent event;
    ListTouchRunnable(ObservableListView list, ViewGroup parent,MotionEvent event) {
    	this.list = list;
		this.parent = parent;
		this.event = event;
    }
    
    @Override
    public void run() {	
        parent.dispatchTouchEvent(event);
    }
}
