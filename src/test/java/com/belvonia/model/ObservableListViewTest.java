/*
 * Robolectric tests of ObservableListView's callbacks and of NetworkChecker. setUp builds a list
 * of 50 rows, each 100 pixels tall, and records the down, up-with-direction and load-more
 * callbacks as strings in calls. The list is laid out at 480 by 500 pixels. Scrolling is done by
 * selecting a row and laying out again, between touch events sent straight to onTouchEvent.
 * tearDown resets Parse so the next test can initialise it again.
 */
package com.belvonia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.belvonia.sikhmedia.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObservableListViewTest {
    /**
     * Every recorded callback in order: "down", "up " followed by the direction, or "end".
     */
    private final List<String> calls = new ArrayList<String>();
    private Activity activity;
    private ObservableListView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ObservableListView(activity, null);
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return 50;
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(activity);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return row;
            }
        });
        list.setScrollViewCallbacks(new ScrollCallbacks() {
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }

            public void onDownMotionEvent() {
                calls.add("down");
            }

            public void onUpOrCancelMotionEvent(ScrollDirection direction) {
                calls.add("up " + direction);
            }

            public void loadMore() {
                calls.add("end");
            }
        });
        // Lays out once at the top, so every test starts from row 0.
        showRow(0);
    }

    @After
    public void tearDown() throws Exception {
        Backend.resetParse();
    }

    /** Five rows of 100 pixels fit on the list. */
    private void showRow(int position) {
        list.setSelection(position);
        // 500 pixels over 100-pixel rows fits five rows, so selecting row 40 shows rows 40 to 44
        // and selecting 49 brings the last row on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 500);
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (10, 10); the scroll direction comes from the layouts made
        // between touches, not from this position.
        list.onTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void reportsTheEndOnlyWhenTheLastRowShows() {
        showRow(40);
        assertFalse(calls.contains("end"));
        showRow(49);
        assertTrue(calls.contains("end"));
    }

    @Test
    public void reportsTheDirectionOfTheScrollWhenTheTouchEnds() {
        touch(MotionEvent.ACTION_DOWN);
        // Moving from row 0 to row 20 between down and up is reported as UP, and moving back to
        // row 5 is reported as DOWN.
        showRow(20);
        touch(MotionEvent.ACTION_UP);
        touch(MotionEvent.ACTION_DOWN);
        showRow(5);
        touch(MotionEvent.ACTION_UP);
        assertEquals(List.of("down", "up UP", "down", "up DOWN"), calls);
    }

    @Test
    public void networkCheckerFollowsTheConnection() {
        NetworkChecker checker = new NetworkChecker(activity);
        assertTrue(checker.isNetworkAvailable());
        // Clearing the active network in the shadow connectivity manager makes the same checker
        // report no network, so it reads the state on each call.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(checker.isNetworkAvailable());
    }
}
