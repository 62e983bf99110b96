package com.belvonia.sikhmedia;

class AdLoadListener extends com.google.android.gms.ads.AdListener

{

    AdLoadListener(BooksFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void a() {
        super.a();
        owner.adView.setVisibility(0);
    }

    final BooksFragment owner;
}
