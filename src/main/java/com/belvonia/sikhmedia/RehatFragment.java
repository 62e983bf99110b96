/*
 * Shows one bundled text, chosen by the "filename" argument, as pages in a pager with previous and
 * next buttons and a banner ad. onCreateView builds the adapter on the pages list and starts
 * PageLoadTask, which reads the text through readRehatText and adds the pages as it splits them.
 * AdShownListener makes the ad view visible, and onDestroy cancels the loader if it is still
 * running.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adapter.RehatPagerAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.belvonia.model.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class RehatFragment extends BaseFragment implements
		android.view.View.OnClickListener {
	RehatPagerAdapter pagerAdapter;
	
	private ViewPager pager;
	TextView nextButton;
	TextView prevButton;

	ProgressBar loadingBar;
	/**
	 * Filled one page at a time by PageLoadTask; this list is passed to the pager adapter.
	 */
	ArrayList pages = new ArrayList();
	PageLoadTask pageLoader;
	AdView adView;
	/**
	 * Number of the last page split, starting at 0 and advanced by PageLoadTask.
	 */
	int pageNumber =0;
    	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sikhmaryadalayout, container,
				false);
		pager = (ViewPager) view.findViewById(R.id.pager);
		// The arguments must carry a "filename" string; it is passed to the adapter and also names
		// the asset read by readRehatText.
		pagerAdapter = new RehatPagerAdapter(getActivity(),  pages, getArguments()
				.getString("filename"));
		nextButton = (TextView) view.findViewById(R.id.next);
		prevButton = (TextView) view.findViewById(R.id.prev);
		loadingBar = (ProgressBar) view.findViewById(R.id.progressBar1);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		pager.setAdapter(pagerAdapter);
		pageLoader = new PageLoadTask(this);
		pageLoader.execute(new Void[0]);
		adView=(AdView)view.findViewById(R.id.adView);
		adView.setAdListener(new AdShownListener(this));
		adView.a(new d_2().a());
		pager.setOnPageChangeListener(new PageChangeListener(this));
		
		return view;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.prev:
			// ViewPager clamps the index, so prev on the first page and next on the last page
			// leave the page unchanged.
			pager.setCurrentItem(pager.getCurrentItem() - 1);
			break;
		case R.id.next:

			pager.setCurrentItem(pager.getCurrentItem() + 1);
			break;
		}

	}

	public String readRehatText() {
		StringBuffer buffer = new StringBuffer();
		try {
			// For filename "intro" this opens "rehat/intro.txt".
			Scanner scanner = new Scanner(getActivity().getAssets()
					.open("rehat/" + getArguments().getString("filename") + ".txt"));

			// hasNext stops after the last token, so trailing blank lines are dropped, and each
			// line read gets a newline appended.
			while (scanner.hasNext()) {
				buffer.append(scanner.nextLine() + "\n");

			}

			scanner.close();

		} catch (IOException e) {
			Log.d("errror", e.toString());
		}
		return buffer.toString();
	}

	
	@Override
	public void onDestroy() {
		if(pageLoader!=null&&pageLoader.getStatus()==AsyncTask.Status.RUNNING){
			pageLoader.cancel(true);
		}
		super.onDestroy();
	}
}
