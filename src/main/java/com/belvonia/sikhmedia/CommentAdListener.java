package com.belvonia.sikhmedia;

import com.google.android.gms.ads.AdListener;

/**
 * Runs owner.adView.b() once an ad has loaded.
 */
class CommentAdListener extends AdListener {
	final CommentDialog owner;

	CommentAdListener(CommentDialog commentDialog) {
		owner=commentDialog;
	}

	@Override
	public void a() {
		owner.adView.b();
		
	}

}
