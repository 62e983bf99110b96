package com.belvonia.sikhmedia;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v4.view.av;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds one text page for each item in activity.pages.
 */
public class GranthPagerAdapter extends av {
    final GuruGranthPagerAct activity;
    LayoutInflater inflater;
    Context context;

    public GranthPagerAdapter(GuruGranthPagerAct activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int a() {
        return activity.pages.size();
    }

    @Override
    public boolean a(View view, Object object) {
        // Each page object is the root view returned by the creation method below.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Inflate a new layout from our resources

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gurugranth_item_pager, container, false);
        // activity.pageText is overwritten on every page built, so it holds the last page created,
        // which may not be the one on screen.
        activity.pageText = (TextView) view.findViewById(R.id.textView1);
        activity.pageText.setPadding(15, 0, 15, 0);
        // fontType 1 and 2 pick an asset font. Any other value keeps the layout's default
        // typeface.
        if (activity.fontType == 1) {
            activity.pageText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    "AnmolKalmi.ttf"));

        }
        if (activity.fontType == 2) {
            activity.pageText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    "k010.TTF"));

        }
        // Each page item must be an HTML string, which is parsed into styled text.
        activity.pageText.setText(Html.fromHtml((String) activity.pages.get(position)));
        // Add the newly created View to the ViewPager
        ((ViewPager) container).addView(view);

        // Return the View
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        ((ViewPager) container).removeView((FrameLayout) object);

    }
}
