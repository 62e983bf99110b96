/*
 * Page-change listener for GuruGranthPagerAct that records the selected page index in the
 * activity's currentPage field; the scroll and state callbacks do nothing.
 */
package com.belvonia.sikhmedia;

import android.support.v4.view.ViewPager;

class GranthPageChangeListener implements ViewPager.OnPageChangeListener {
    final GuruGranthPagerAct activity;

    GranthPageChangeListener(GuruGranthPagerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
