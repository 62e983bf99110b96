/*
 * Shows one education entry at a time from a list handed over in its arguments, where "data" holds
 * the entries and "pos" the starting index. The entries feed an ImagePagerAdapter; showEntry sets
 * the name text and currentPosition, and PagerPageListener calls it on every swipe. The web, email
 * and phone buttons act on the entry at currentPosition, opening a WebViewFragment, an email
 * chooser or the dialer.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.adapter.ImagePagerAdapter;
import com.belvonia.model.BaseFragment;

import java.util.ArrayList;

public class GurudwaraProfileFragment extends BaseFragment implements OnClickListener {
    private ViewPager pager;
    private ImagePagerAdapter pagerAdapter;
    int currentPosition;
    ArrayList entries;
    TextView nameText;
    ImageButton webButton;
    ImageButton emailButton;
    ImageButton phoneButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.gurudwaraprofile, container, false);
        pager = (ViewPager) v.findViewById(R.id.pager);
        // The arguments must carry "data" and "pos" before this view is created, as
        // EducationItemClickListener sets them.
        entries = (ArrayList) getArguments().getSerializable("data");

        pagerAdapter = new ImagePagerAdapter(getActivity(), entries);
        nameText = (TextView) v.findViewById(R.id.text);

        pager.setAdapter(pagerAdapter);

        webButton = (ImageButton) v.findViewById(R.id.web);
        emailButton = (ImageButton) v.findViewById(R.id.email);
        phoneButton = (ImageButton) v.findViewById(R.id.phone);
        webButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        phoneButton.setOnClickListener(this);
        // The page listener is attached only after setCurrentItem, so the first name shown comes
        // from this direct showEntry call.
        showEntry(this.getArguments().getInt("pos"));

        pager.setCurrentItem(getArguments().getInt("pos"));

        pager.setOnPageChangeListener(new PagerPageListener(this));

        return v;
    }

    void showEntry(int position) {
        currentPosition = position;
        // position must be a valid index into entries, or get throws IndexOutOfBoundsException.
        nameText.setText(((com.belvonia.model.EducationEntry) entries.get(position)).getName());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web:
                WebViewFragment webViewFragment = new WebViewFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                // The URL travels to WebViewFragment as its "url" argument, and Back returns here
                // through the back stack.
                bundle.putString("url", ((com.belvonia.model.EducationEntry) entries.get(currentPosition)).getUrl());
                webViewFragment.setArguments(bundle);
                transaction.replace(R.id.frame_container, webViewFragment);
                transaction.addToBackStack("hukumnama");
                transaction.commit();
                break;
            case R.id.email:
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps; only the
                // subject is prefilled.
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", ((com.belvonia.model.EducationEntry) entries.get(currentPosition)).getEmail(), null));
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                startActivity(Intent.createChooser(i, "Send email..."));
                break;
            case R.id.phone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The stored contact is trimmed and encoded so spaces or symbols survive in the
                // tel: URI; ACTION_DIAL opens the dialer with the number without placing the call.
                intent.setData(Uri.parse("tel:" + Uri.encode(((com.belvonia.model.EducationEntry) entries.get(currentPosition)).getContact().trim())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }

    }
}
