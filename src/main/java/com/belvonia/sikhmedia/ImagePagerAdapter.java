package com.belvonia.sikhmedia;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a.a.b.g_2;
import com.belvonia.library.ExpandableTextView;

class ImagePagerAdapter extends android.support.v4.view.av {

    ImagePagerAdapter(KirtaniyaFragment fragment) {
        super();
        owner = fragment;
        inflater = LayoutInflater.from(owner.i());
    }

    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int a() {
        return owner.items.size();
    }

    public Object a(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.kirtaniya_pager_image, container, false);
        assert imageLayout != null;
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
        TextView about = (TextView) imageLayout.findViewById(R.id.about).findViewById(R.id.title);
        ExpandableTextView webview = (ExpandableTextView) imageLayout.findViewById(R.id.about).findViewById(R.id.expand_text_view);
        about.setText("About");
        webview.setText(((KirtaniyaItem) owner.items.get(position)).getAbout());

        g_2.a().a(((KirtaniyaItem) owner.items.get(position)).getImageUrl(), imageView, owner.options, new ImageLoadListener(this, progressBar));
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    public boolean a(View view, Object object) {
        return view.equals(object);
    }

    public void a(Parcelable parcelable, ClassLoader classloader) {
    }

    public Parcelable b() {
        return null;
    }

    private LayoutInflater inflater;
    final KirtaniyaFragment owner;


}
