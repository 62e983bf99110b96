/*
 * Reports the outcome of a share for LoginActivity with log lines under the HelloFacebook tag and
 * an Ok dialog. a(Object) handles a successful result, a() does nothing, and a(com.facebook.q)
 * logs the error and shows its message.
 */
package com.belvonia.sikhmedia;

import android.util.Log;

class ShareCallback
    implements com.facebook.o
{

    ShareCallback(LoginActivity loginactivity)
    {
        super();
        activity = loginactivity;
    }

    public void a(Object result)
    {
        shareSucceeded((com.facebook.share.q) result);
    }

    public void a()
    {
    }

    public void a(com.facebook.q error)
    {
        Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
        showDialog("Error", error.getMessage());
    }

    public void shareSucceeded(com.facebook.share.q result)
    {
        Log.d("HelloFacebook", "Success!");
        // The success dialog appears only when the result's a() is non-null, and that value fills
        // the successfully_posted_post string.
        if (result.a() != null)
        {
            String postId = result.a();
            showDialog("Success", activity.getString(R.string.successfully_posted_post, postId));
        }
    }

    private void showDialog(String title, String message)
    {
        (new android.app.AlertDialog.Builder(activity)).setTitle(title).setMessage(message).setPositiveButton("Ok", null).show();
    }

    final LoginActivity activity;
}
