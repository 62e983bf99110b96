/*
 * Mirrors a WebView's page-load progress on a ProgressBar, showing the bar while loading and
 * hiding it once progress reaches 100.
 */
package com.belvonia.sikhmedia;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

class ProgressChromeClient extends WebChromeClient {
    private final ProgressBar progressBar;
    final WebViewFragment owner;

    ProgressChromeClient(WebViewFragment webViewFragment, ProgressBar progressBar) {
        owner = webViewFragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Shows the bar again when a new load starts after an earlier one hid it.
        if (newProgress < 100 && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }

        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

}
