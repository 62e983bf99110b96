/*
 * Converts the loader's downloaded byte counts into a percentage for the cell's progress bar.
 */
package com.belvonia.sikhmedia;

import android.view.View;

class ImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final ImageGridAdapter adapter;
	private final ImageHolder holder;

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {

		// E.g. 512 of 2048 bytes gives round(25.0) = 25; float math keeps partial progress from
		// truncating to zero.
		holder.progressBar.setProgress(Math.round(100.0f * current / total));

	}

	ImageProgressListener(ImageGridAdapter imageGridAdapter, ImageHolder holder) {
		adapter = imageGridAdapter;
		this.holder = holder;
	}
}
