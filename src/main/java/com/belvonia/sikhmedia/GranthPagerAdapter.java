package com.belvonia.sikhmedia;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds one text page for each item in activity.files.
 */
public class GranthPagerAdapter extends PagerAdapter {
    final GuruGranthPagerAct activity;
    LayoutInflater inflater;
    Context context;

    public GranthPagerAdapter(GuruGranthPagerAct activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return activity.files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the root view returned by the creation method below.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflate a new layout from our resources

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gurugranth_item_pager, container, false);
        // activity.titleView is overwritten on every page built, so it holds the last page created,
        // which may not be the one on screen.
        activity.titleView = (TextView) view.findViewById(R.id.textView1);
        activity.titleView.setPadding(15, 0, 15, 0);
        // type 1 and 2 pick an asset font. Any other value keeps the layout's default
        // typeface.
        if (activity.type == 1) {
            activity.titleView.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    "AnmolKalmi.ttf"));

        }
        if (activity.type == 2) {
            activity.titleView.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                    "k010.TTF"));

        }
        // Each page item must be an HTML string, which is parsed into styled text.
        activity.titleView.setText(Html.fromHtml((String) activity.files.get(position)));
        // Add the newly created View to the ViewPager
        ((ViewPager) container).addView(view);

        // Return the View
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        ((ViewPager) container).removeView((FrameLayout) object);

    }
}
