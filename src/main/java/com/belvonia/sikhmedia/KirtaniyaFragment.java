/*
 * Builds the Kirtaniya pager screen and starts the load task. That task fills items, refreshes the
 * pager and hides the progress view. PageSelectListener and the load task both call pageSelected,
 * so the name label matches the shown page.
 */
package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Pages through the Kirtaniye of the Parse class Kirtaniya, each with its image and the text about
 * it; the name above follows the page.
 */
public class KirtaniyaFragment extends Fragment {
    /**
     * Filled in place by KirtaniyaLoadTask; pageSelected indexes it directly, so it must hold the
     * position being selected.
     */
    ArrayList<KirtaniyaItem> items = new ArrayList<KirtaniyaItem>();
    DisplayImageOptions options;
    int currentPage;
    ViewPager pager;
    private TextView nameView;
    View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kirtaniya, container, false);
        pager = (ViewPager) view.findViewById(R.id.pager);
        nameView = (TextView) view.findViewById(R.id.name);
        progressView = view.findViewById(R.id.progress);
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        pager.setAdapter(new ImagePagerAdapter(this));
        pager.addOnPageChangeListener(new PageSelectListener(this));
        new KirtaniyaLoadTask(this).execute();
        return view;
    }

    void pageSelected(int position) {
        // No bounds check here: the load task calls this only after checking that items is not
        // empty.
        nameView.setText(items.get(position).getName());
    }
}
