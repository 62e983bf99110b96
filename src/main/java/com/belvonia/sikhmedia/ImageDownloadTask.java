package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one image from a URL in the background and shows it in the given ImageView.
 */
class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    ImageView imageView;
    final AndroidGooglePlusExample owner;

    @Override
    protected Bitmap doInBackground(String... urls) {
        return downloadBitmap(urls);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showBitmap(result);

    }

    /**
     * Instantiates a new download image task.
     *
     * @param imageView the image view
     */
    public ImageDownloadTask(AndroidGooglePlusExample example, ImageView imageView) {
        owner = example;
        this.imageView = imageView;
    }
    // Decode image in background.

    /**
     * Download bitmap.
     *
     * @param params the params
     * @return the bitmap
     */
    protected Bitmap downloadBitmap(String... params) {
        // Only the first URL is used; a call with no URLs throws before the try block.
        String url = params[0];
        Bitmap b = null;
        try (InputStream in = new URL(url).openStream()) {
            b = BitmapFactory
                    .decodeStream(in);
        } catch (Exception e) {
            // Appending "" keeps the message a string even when getMessage() is null.
            Log.e("Error", e.getMessage() + "");
            e.printStackTrace();
        }

        // Null on failure, which shows an empty image.
        return b;
    }
// Once complete, set the bitmap on the ImageView.

    /**
     * Show bitmap.
     *
     * @param result the result
     */
    protected void showBitmap(Bitmap result) {

        imageView.setImageBitmap(result);
    }

}
