/*
 * Sends its stored MotionEvent to the parent ViewGroup when run, so the dispatch can be handed to
 * anything that runs Runnables.
 */
package com.belvonia.model;

import android.view.MotionEvent;
import android.view.ViewGroup;

class GridTouchRunnable implements Runnable {
    final ObservableGridView grid;
	private final ViewGroup parent;
	private final MotionEvent event;
    GridTouchRunnable(ObservableGridView grid, ViewGroup parent,MotionEvent event) {
    	this.grid = grid;
		this.parent = parent;
		this.event = event;
    }
    
    @Override
    public void run() {	
        parent.dispatchTouchEvent(event);
    }
}
