package com.belvonia.sikhmedia;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {

    DrawerToggle(MainActivity mainactivity, Activity activity, DrawerLayout drawerlayout, Toolbar toolbar, int i, int j) {
        super(activity, drawerlayout, toolbar, i, j);
        owner = mainactivity;
    }

    public void onDrawerClosed(View view) {
        owner.getSupportActionBar().setTitle(owner.currentTitle);
        owner.invalidateOptionsMenu();
    }

    public void onDrawerOpened(View view) {
        owner.getSupportActionBar().setTitle(owner.title);
        owner.invalidateOptionsMenu();
    }

    final MainActivity owner;

}
