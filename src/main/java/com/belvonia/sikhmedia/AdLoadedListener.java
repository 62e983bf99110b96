/*
 * Makes the WebViewFragment's ad banner visible when the ads SDK invokes a() on this listener.
 */
package com.belvonia.sikhmedia;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {
    final WebViewFragment owner;


    @Override
    public void a() {
        super.a();
        owner.adView.setVisibility(View.VISIBLE);
    }

    AdLoadedListener(WebViewFragment webViewFragment) {
        owner = webViewFragment;
    }
}
