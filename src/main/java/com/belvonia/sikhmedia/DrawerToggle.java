package com.belvonia.sikhmedia;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends android.support.v7.app.r {

    DrawerToggle(MainActivity mainactivity, Activity activity, DrawerLayout drawerlayout, Toolbar toolbar, int i, int j) {
        super(activity, drawerlayout, toolbar, i, j);
        owner = mainactivity;
    }

    public void b(View view) {
        owner.g().a(owner.currentTitle);
        owner.invalidateOptionsMenu();
    }

    public void a(View view) {
        owner.g().a(owner.title);
        owner.invalidateOptionsMenu();
    }

    final MainActivity owner;

}
