package com.belvonia.sikhmedia;

class PageSelectListener extends android.support.v4.view.cw {

    PageSelectListener(KirtaniyaFragment fragment) {
        super();
        owner = fragment;
    }

    public void a(int pos) {
        owner.pageSelected(pos);
        owner.currentPage = pos;
    }

    final KirtaniyaFragment owner;
}
