/*
 * Receives the outcome of an image load for CommentDialog. A loaded bitmap is written as a PNG
 * into the dialog's external cache and offered to a chooser of send targets as the stream extra. A
 * missing bitmap or a write error ends in the same short toast that the loader's own failure
 * callback shows.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares the loaded image of a daily thought with a send intent, the image as a stream.
 */
class ShareImageListener extends SimpleImageLoadingListener {
    final CommentDialog owner;

    ShareImageListener(CommentDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A load that completes without a bitmap goes to the failure toast instead of writing an
        // empty file.
        if (loadedImage == null) {
            onLoadingFailed(imageUri, view, null);
            return;
        }
        // Each share writes to the same file name, so only the last shared image stays in the
        // cache.
        File file = new File(owner.getExternalCacheDir(), "thought.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            loadedImage.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            onLoadingFailed(imageUri, view, null);
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        owner.startActivity(Intent.createChooser(share, "Share image"));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Toast.makeText(owner, "The image could not be loaded", Toast.LENGTH_SHORT).show();
    }
}
