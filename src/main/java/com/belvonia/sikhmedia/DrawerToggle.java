/*
 * Connects MainActivity's drawer layout and toolbar and swaps the action bar title as the drawer
 * moves: the title field is shown while the drawer is open, and currentTitle once it closes.
 */
package com.belvonia.sikhmedia;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {

    DrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        owner = mainActivity;
    }

    public void onDrawerClosed(View view) {
        owner.getSupportActionBar().setTitle(owner.currentTitle);
        // Asks the activity to rebuild its options menu so the menu items can change with the
        // drawer state.
        owner.invalidateOptionsMenu();
    }

    public void onDrawerOpened(View view) {
        owner.getSupportActionBar().setTitle(owner.title);
        owner.invalidateOptionsMenu();
    }

    final MainActivity owner;

}
