/*
 * Drives one pager page's loading spinner while Universal Image Loader fetches that page's image:
 * the spinner is shown on start and hidden on completion or failure. A failure also shows a toast
 * naming the failure type, using the activity of the fragment behind the owning ImagePagerAdapter.
 */
package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	ImageLoadListener(ImagePagerAdapter imagePagerAdapter, ProgressBar progressBar) {
        super();
        owner = imagePagerAdapter;
        this.progressBar = progressBar;
    }

    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        // Stays empty when the failure type matches none of the cases below, which gives a blank
        // toast.
        String message = "";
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
        // The Context is reached through the adapter's owner, which is the KirtaniyaFragment.
        Toast.makeText(owner.owner.getActivity(), message, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }

    final ImagePagerAdapter owner;
    /**
     * Each listener holds the spinner of the single page it was created for, so each page's
     * spinner reacts only to its own image.
     */
    private final ProgressBar progressBar;

}
