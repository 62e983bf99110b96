package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

class ImageLoadListener extends com.a.a.b.f.c {

	ImageLoadListener(ImagePagerAdapter imagepageradapter, ProgressBar progressbar) {
        super();
        owner = imagepageradapter;
        progressBar = progressbar;
    }

    public void a(String s, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void a(String s, View view, com.a.a.b.a.b failReason) {
        String message = "";
        switch (failReason.a()) {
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
        Toast.makeText(owner.owner.i(), message, 0).show();
        progressBar.setVisibility(View.GONE);
    }

    public void a(String s, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }

    final ImagePagerAdapter owner;
    private final ProgressBar progressBar;

}
