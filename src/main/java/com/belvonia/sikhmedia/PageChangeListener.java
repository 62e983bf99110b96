/*
 * Page-change listener for the RehatFragment pager; selecting a page runs no code here.
 */
package com.belvonia.sikhmedia;

class PageChangeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {

	@Override
	public void onPageSelected(int position) {
		
	}
	final RehatFragment owner;

	PageChangeListener(RehatFragment rehatFragment) {
		super();
		this.owner=rehatFragment;
	}

}
