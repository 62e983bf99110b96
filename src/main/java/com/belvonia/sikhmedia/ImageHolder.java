/*
 * Caches a grid cell's image and progress bar so getView skips repeated lookups.
 */
package com.belvonia.sikhmedia;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ImageHolder {
    ImageView image;
    ProgressBar progressBar;
}
