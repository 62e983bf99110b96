/*
 * Shows each string of a list as one ViewPager page inflated from rehat_page. The inflated page
 * view is itself the key handed back to the pager, which is why isViewFromObject compares by
 * identity and destroyItem removes the key directly.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvonia.sikhmedia.R;

import java.util.ArrayList;

/**
 * One page for each text of the list, which grows while the Rehat file is cut into pages.
 */
public class RehatPagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    /**
     * Elements are cast to String in instantiateItem; getCount reads the size on each call, so
     * pages added later appear once the pager is told the data changed.
     */
    private final ArrayList pages;

    public RehatPagerAdapter(Context context, ArrayList pages, String filename) {
        inflater = LayoutInflater.from(context);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.rehat_page, container, false);
        ((TextView) page.findViewById(R.id.text)).setText((String) pages.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
