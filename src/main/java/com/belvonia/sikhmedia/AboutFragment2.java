/*
 * Shows a page bundled in the app's assets in a WebView that fills this fragment's inflated
 * layout.
 */
package com.belvonia.sikhmedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AboutFragment2 extends Fragment {

	WebView webView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.aboutwebview, container, false);
		webView=(WebView)v.findViewById(R.id.webView1);
		webView.loadUrl("file:///android_asset/contactUs.html");
		return v;
	}
}
