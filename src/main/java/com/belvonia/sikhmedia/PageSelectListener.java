/*
 * Forwards page selection to KirtaniyaFragment, calling pageSelected before updating currentPage,
 * so pageSelected still sees the previous page.
 */
package com.belvonia.sikhmedia;

class PageSelectListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {

    PageSelectListener(KirtaniyaFragment fragment) {
        super();
        owner = fragment;
    }

    public void onPageSelected(int pos) {
        owner.pageSelected(pos);
        owner.currentPage = pos;
    }

    final KirtaniyaFragment owner;
}
