/*
 * Builds ViewPager pages from a list of entries: each page is inflated from profile_page and
 * filled with one entry's subtitle, about text, email, contact and url. The pager calls
 * instantiateItem to create and attach a page and gets that same view back as the page key.
 * destroyItem removes it again, and isViewFromObject can therefore match a view to its key by
 * identity.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvonia.model.EducationEntry;
import com.belvonia.sikhmedia.R;

import java.util.ArrayList;

/**
 * One page for each EducationEntry, showing its details.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    /**
     * Read by position, and each element must be an EducationEntry or the cast in instantiateItem
     * fails; the reference is kept, so getCount follows the caller's list.
     */
    private final ArrayList entries;

    public ImagePagerAdapter(Context context, ArrayList entries) {
        inflater = LayoutInflater.from(context);
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EducationEntry entry = (EducationEntry) entries.get(position);
        // attachToRoot is false because addView below attaches the page; inflating with true would
        // add it twice.
        View page = inflater.inflate(R.layout.profile_page, container, false);
        ((TextView) page.findViewById(R.id.address)).setText(entry.getSubtitle());
        ((TextView) page.findViewById(R.id.about)).setText(entry.getAboutInstitute());
        ((TextView) page.findViewById(R.id.email)).setText(entry.getEmail());
        ((TextView) page.findViewById(R.id.contact)).setText(entry.getContact());
        ((TextView) page.findViewById(R.id.url)).setText(entry.getUrl());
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
