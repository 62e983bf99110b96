package com.belvonia.sikhmedia;

import android.support.v4.view.cs;

/**
 * Records the selected page in the activity; scroll and state callbacks are ignored.
 */
class GranthPageChangeListener implements cs {
    final GuruGranthPagerAct activity;

    GranthPageChangeListener(GuruGranthPagerAct activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a(int position) {
        // Records the selected page in the activity's currentPage.
        activity.currentPage = position;

    }

    @Override
    public void b(int state) {

    }
}
