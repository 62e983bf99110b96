package com.belvonia.sikhmedia;

class PageChangeListener extends android.support.v4.view.cw {

	@Override
	public void a(int position) {
		
	}
	final RehatFragment owner;

	PageChangeListener(RehatFragment rehatFragment) {
		super();
		this.owner=rehatFragment;
	}

}
