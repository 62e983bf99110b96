package com.belvonia.sikhmedia;

import android.view.View;

class AdShownListener extends com.google.android.gms.ads.a_2{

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
