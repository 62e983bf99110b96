package com.belvonia.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView that hands a dragging touch to the view group set by setTouchInterceptionViewGroup
 * when that group wants to intercept it.
 */
public class ObservableScrollView extends ScrollView {
    private ViewGroup touchInterceptionViewGroup;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionViewGroup = viewGroup;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        MotionEvent event = ObservableListView.interceptedBy(touchInterceptionViewGroup, ev);
        if (event != null) {
            post(new ScrollViewTouchRunnable(this, touchInterceptionViewGroup, event));
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
