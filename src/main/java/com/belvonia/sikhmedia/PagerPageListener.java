/*
 * On each page swipe, tells the GurudwaraProfileFragment to show the selected entry's name and
 * records it as currentPosition.
 */
package com.belvonia.sikhmedia;

import android.support.v4.view.ViewPager;

class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final GurudwaraProfileFragment fragment;

    PagerPageListener(GurudwaraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.showEntry(position);
        fragment.currentPosition = position;
    }
}
