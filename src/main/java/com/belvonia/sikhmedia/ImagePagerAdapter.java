/*
 * Feeds KirtaniyaFragment's items into a ViewPager, with each page showing an item's image, a
 * loading spinner and an expandable About text. Pages are inflated on demand in instantiateItem.
 * The image request goes to the shared ImageLoader with the fragment's display options, and a new
 * ImageLoadListener per page toggles that page's spinner. No paging state is saved or restored.
 */
package com.belvonia.sikhmedia;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ms.square.android.expandabletextview.ExpandableTextView;

class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {

    ImagePagerAdapter(KirtaniyaFragment fragment) {
        super();
        owner = fragment;
        // The inflater is taken from the fragment's activity, so the fragment must already be
        // attached when the adapter is built.
        inflater = LayoutInflater.from(owner.getActivity());
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return owner.items.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.kirtaniya_pager_image, container, false);
        // This check runs only when Java assertions are enabled.
        assert imageLayout != null;
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
        // Both the title and the expandable text sit inside the about view, so they are looked up
        // through it.
        TextView about = (TextView) imageLayout.findViewById(R.id.about).findViewById(R.id.title);
        ExpandableTextView webview = (ExpandableTextView) imageLayout.findViewById(R.id.about).findViewById(R.id.expand_text_view);
        about.setText("About");
        webview.setText(((KirtaniyaItem) owner.items.get(position)).getAbout());

        ImageLoader.getInstance().displayImage(((KirtaniyaItem) owner.items.get(position)).getImageUrl(), imageView, owner.options, new ImageLoadListener(this, progressBar));
        // Index 0 inserts the page before the container's other children.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public void restoreState(Parcelable parcelable, ClassLoader classloader) {
    }

    public Parcelable saveState() {
        // Returning null keeps no adapter state, and restoreState above ignores whatever it
        // receives.
        return null;
    }

    private LayoutInflater inflater;
    final KirtaniyaFragment owner;


}
