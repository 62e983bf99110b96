/*
 * Ad listener for RehatFragment: after the superclass a() runs, the fragment's ad view is made
 * visible.
 */
package com.belvonia.sikhmedia;

import android.view.View;

class AdShownListener extends com.google.android.gms.ads.AdListener{

	@Override
	public void a() {
		super.a();
		owner.adView.setVisibility(View.VISIBLE);
	}
	final RehatFragment owner;

	AdShownListener(RehatFragment rehatFragment) {
		super();
		this.owner=rehatFragment;
	}

}
