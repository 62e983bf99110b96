/*
 * Makes the WebsiteListFragment's ad banner visible when the ads SDK invokes a() on this listener.
 */
package com.belvonia.sikhmedia;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class WebsiteAdListener extends AdListener {
    final WebsiteListFragment owner;


    @Override
    public void a() {
        super.a();
        owner.adView.setVisibility(View.VISIBLE);
    }

    WebsiteAdListener(WebsiteListFragment websiteListFragment) {
        owner = websiteListFragment;
    }
}
