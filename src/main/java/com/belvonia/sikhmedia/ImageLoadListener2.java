/*
 * Drives a grid cell's progress bar from image-loading callbacks. The bar is reset to zero and
 * shown when loading starts, and hidden when loading completes or fails.
 */
package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener2 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ImageGridAdapter owner;
    private final ImageHolder holder;

    @Override
    public void onLoadingStarted(String imageUri, View view) {

        // Reset first, because a recycled holder may still show the previous image's progress.
        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

        // Hidden on failure too, so a failed cell does not keep a stalled bar.
        holder.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        holder.progressBar.setVisibility(View.GONE);
    }

    ImageLoadListener2(ImageGridAdapter imageGridAdapter, ImageHolder holder) {
        owner=imageGridAdapter;
        this.holder=holder;
    }
}
