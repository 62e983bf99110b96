/*
 * Hosts the app's screens under one toolbar and a navigation drawer. Drawer clicks go to
 * selectItem, which swaps a new fragment into frame_container and retitles the toolbar, shows the
 * Gurbani language dialog, or starts LoginActivity. Picking a language reads that language's asset
 * pages and hands them to the reader activity. Back closes an open drawer first, then pops
 * fragments, and asks about exiting only when none are left.
 */
package com.belvonia.sikhmedia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.d_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * The main screen: a toolbar, the drawer that lists the app's screens, and the frame_container
 * that shows the chosen one.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so each new activity instance replaces it in onCreate and it can be reached without
     * an instance.
     */
    static ProgressDialog progressDialog;
    AlertDialog languageDialog;
    com.google.android.gms.ads.f adView;
    CharSequence title;
    CharSequence currentTitle;
    private String[] screens;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private DrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(this);
        title = currentTitle = getTitle();
        screens = getResources().getStringArray(R.array.drawer_items);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.list_slidermenu);
        drawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, screens));
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        drawerToggle = new DrawerToggle(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toggle icon with the drawer's current open or closed state.
        drawerToggle.syncState();
        adView = new com.google.android.gms.ads.f(this);
        adView.a(new d_2().a());
        languageDialog = new AlertDialog.Builder(this).setTitle("Gurbani")
                .setItems(R.array.languages, new LanguageSelectListener(this))
                .setNegativeButton("Cancel", new CancelDialogListener(this)).create();
        // On recreation the fragment manager restores the shown fragment, so the first screen is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    /** Starts the reader with the pages of assets/gurbani/<language>/, in name order. */
    void openGurbani(int language) {
        // The folder is the lowercased language name at the picked index, so the languages array
        // must match the asset folder names.
        String folder = "gurbani/" + getResources().getStringArray(R.array.languages)[language].toLowerCase();
        ArrayList<String> pages = new ArrayList<String>();
        try {
            String[] names = getAssets().list(folder);
            // Names sort as strings, so a page named 10 comes before one named 2 unless the names
            // are zero-padded.
            Arrays.sort(names);
            for (String name : names) {
                InputStream in = getAssets().open(folder + "/" + name);
                // The \A delimiter makes next() return the whole stream as one string, so each
                // file becomes one page.
                pages.add(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                in.close();
            }
        } catch (IOException e) {
            // Any read failure drops every page and opens nothing.
            return;
        }
        Intent intent = new Intent(this, GuruGranthPagerAct.class);
        intent.putStringArrayListExtra("file1", pages);
        // The type extra is the language index plus one, e.g. the first language sends 1.
        intent.putExtra("type", (byte) (language + 1));
        startActivity(intent);
    }

    void selectItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new BooksFragment();
                break;
            case 1:
                languageDialog.show();
                break;
            case 2:
                fragment = new RehatFragment();
                Bundle args = new Bundle();
                args.putString("filename", "maryada");
                fragment.setArguments(args);
                break;
            case 3:
                fragment = new KirtaniyaFragment();
                break;
            case 4:
                fragment = new EducationListFragment();
                break;
            case 5:
                fragment = new WebsiteListFragment();
                break;
            case 6:
                fragment = new PostTelephoneFragment();
                break;
            case 7:
                fragment = new BrowseTelephoneFragment();
                break;
            case 8:
                fragment = new ContactUsFragment();
                break;
            case 9:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            // Any position not listed above opens AboutFragment2.
            default:
                fragment = new AboutFragment2();
                break;
        }
        // Only fragment choices change the content and title; the dialog and login choices leave
        // the current screen shown, though the drawer still closes.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
            // The title is taken from the same position in drawer_items, so that array's order
            // must follow the switch cases.
            currentTitle = screens[position];
            getSupportActionBar().setTitle(currentTitle);
        }
        drawerLayout.closeDrawer(drawerList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button to open or close the drawer; other items go to the
        // default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this).setMessage("Do you want to exit?")
                    .setPositiveButton("Yes", new ExitDialogListener(this)).setNegativeButton("No", null).show();
        }
    }
}
