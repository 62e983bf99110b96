package com.belvonia.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that hands a dragging touch to the view group set by setTouchInterceptionViewGroup
 * when that group wants to intercept it.
 */
public class ObservableGridView extends GridView {
    private ViewGroup touchInterceptionViewGroup;

    public ObservableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionViewGroup = viewGroup;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        MotionEvent event = ObservableListView.interceptedBy(touchInterceptionViewGroup, ev);
        if (event != null) {
            post(new GridTouchRunnable(this, touchInterceptionViewGroup, event));
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
