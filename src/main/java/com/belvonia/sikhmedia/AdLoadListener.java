/*
 * Makes the BooksFragment's adView visible whenever a() is called on this listener, after the
 * parent's a() has run.
 */
package com.belvonia.sikhmedia;

import android.view.View;

class AdLoadListener extends com.google.android.gms.ads.AdListener

{

    AdLoadListener(BooksFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void a() {
        super.a();
        owner.adView.setVisibility(View.VISIBLE);
    }

    final BooksFragment owner;
}
