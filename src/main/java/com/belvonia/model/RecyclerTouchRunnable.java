/*
 * Sends its stored MotionEvent to the parent ViewGroup when run, so the dispatch can be handed to
 * anything that runs Runnables, such as a handler.
 */
package com.belvonia.model;

import android.view.MotionEvent;
import android.view.ViewGroup;

class RecyclerTouchRunnable implements Runnable {
    final ObservableRecyclerView recycler;
	private final ViewGroup parent;
	private final MotionEvent event;
    RecyclerTouchRunnable(ObservableRecyclerView recycler, ViewGroup parent,MotionEvent event) {
    	this.recycler = recycler;
		this.parent = parent;
		this.event = event;
    }
    
    @Override
    public void run() {	
        parent.dispatchTouchEvent(event);
    }
}
