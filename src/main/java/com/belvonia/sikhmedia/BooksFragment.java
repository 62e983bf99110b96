/*
 * Sets up the daily-thought screen: onCreateView wires the grid adapter, item clicks and
 * pull-to-refresh, each given this fragment, and requests the banner ad. The first load starts
 * only while dailyThoughts is empty, so a view recreated for the same fragment instance reuses the
 * thoughts it already holds.
 */
package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belvonia.model.DailyThought;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * The daily thoughts: a grid of their images, refreshed by pulling down; a tap opens CommentDialog.
 */
public class BooksFragment extends Fragment {
    /**
     * Kept as a field, not view state, so it survives view recreation; the emptiness check in
     * onCreateView relies on that.
     */
    ArrayList<DailyThought> dailyThoughts = new ArrayList<DailyThought>();
    View progressView;
    SwipeRefreshLayout swipeRefresh;
    GridView gridView;
    DisplayImageOptions imageOptions;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.books, container, false);
        progressView = view.findViewById(R.id.progress);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        gridView = (GridView) view.findViewById(R.id.grid);
        adView = (AdView) view.findViewById(R.id.adView);
        adView.setAdListener(new AdLoadListener(this));
        adView.a(new d_2().a());
        // Grid image options: placeholders for empty and failed urls, memory and disk caching, and
        // RGB_565 bitmaps, which use half the memory of ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        gridView.setAdapter(new ImageGridAdapter(this));
        gridView.setOnItemClickListener(new ThoughtClickListener(this));
        swipeRefresh.setOnRefreshListener(new ThoughtRefreshListener(this));
        if (dailyThoughts.isEmpty()) {
            new DailyThoughtLoadTask(this).execute();
        }
        return view;
    }
}
