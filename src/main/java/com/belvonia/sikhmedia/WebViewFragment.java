/*
 * Displays the page whose address arrives in the "url" fragment argument, in a JavaScript-enabled
 * WebView with a progress bar fed by ProgressChromeClient. It also sets up the layout's AdView,
 * which AdLoadedListener makes visible.
 */
package com.belvonia.sikhmedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

public class WebViewFragment extends Fragment implements View.OnClickListener {

	WebView webView;
	AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.webview, container, false);
		final ProgressBar progressBar=(ProgressBar)v.findViewById(R.id.progressBar1);
		adView = (AdView)v.findViewById(R.id.adView);
		adView.setAdListener(new AdLoadedListener(this));
		adView.a(new d_2().a());
		webView=(WebView)v.findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(getArguments().getString("url"));
		webView.setWebChromeClient(new ProgressChromeClient(this,progressBar));
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		return v;
	}

	@Override
	public void onClick(View view) {
	}

}
