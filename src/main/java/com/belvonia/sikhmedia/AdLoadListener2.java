/*
 * Ad listener for an EducationListFragment; its a() callback calls the superclass version, then
 * makes the fragment's adView visible.
 */
package com.belvonia.sikhmedia;

import android.view.View;

class AdLoadListener2 extends com.google.android.gms.ads.AdListener {
    final EducationListFragment fragment;

    AdLoadListener2(EducationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        super.a();
        fragment.adView.setVisibility(View.VISIBLE);
    }
}
