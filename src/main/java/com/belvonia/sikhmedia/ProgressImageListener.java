/*
 * Image-loading listener that shows a progress bar while an image loads for a CommentDialog and
 * hides it when loading completes or fails; on failure it also shows a toast with a message
 * matching the failure type.
 */
package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

class ProgressImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    private final ProgressBar progressBar;
    final CommentDialog dialog;

    ProgressImageListener(CommentDialog dialog, ProgressBar progressBar) {
        this.dialog = dialog;
        this.progressBar = progressBar;

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        // If failReason.getType() matches none of the listed cases, message stays null and that null is
        // passed to Toast.makeText.
        String message = null;
        // Each listed FailReason type maps to a short user message, and the toast uses the dialog
        // as its Context.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        Toast.makeText(dialog, message, Toast.LENGTH_SHORT).show();
        // The bar is hidden here as in onLoadingComplete, so a failed load also clears it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
}
