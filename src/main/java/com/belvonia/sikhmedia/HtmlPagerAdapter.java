/*
 * Pages through GuruGranthPagerAct's files list, showing each entry as HTML-formatted text in the
 * AnmolKalmi typeface. The adapter reads the list through its owner on every call, so getCount
 * reports the list's size at that moment.
 */
package com.belvonia.sikhmedia;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HtmlPagerAdapter extends android.support.v4.view.PagerAdapter {

    public HtmlPagerAdapter(GuruGranthPagerAct pageract, Context context) {
        super();
        owner = pageract;
        this.context = context;
    }

    public int getCount() {
        return owner.files.size();
    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so a view matches its key
     * only by identity.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == (FrameLayout) object;
    }

    public Object instantiateItem(ViewGroup viewgroup, int i) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_pager_image, viewgroup, false);
        // Each newly built page overwrites owner.titleView, so it refers to the most recently
        // instantiated page, which may be a neighbour that ViewPager built ahead of the visible
        // one.
        owner.titleView = (TextView) view.findViewById(R.id.textView1);
        Typeface anmoltype = Typeface.createFromAsset(owner.getAssets(), "AnmolKalmi.ttf");
        owner.titleView.setPadding(15, 0, 15, 0);
        owner.titleView.setTypeface(anmoltype);
        // Each files entry is cast to String and parsed as HTML, so markup such as <b> shows as
        // styling.
        owner.titleView.setText(Html.fromHtml((String) owner.files.get(i)));
        ((ViewPager) viewgroup).addView(view);
        return view;
    }

    /**
     * The FrameLayout casts here and in isViewFromObject need the layout's root view to be a
     * FrameLayout, or they throw ClassCastException.
     */
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        ((ViewPager) viewgroup).removeView((FrameLayout) obj);
    }

    Context context;
    LayoutInflater inflater;
    final GuruGranthPagerAct owner;

}
