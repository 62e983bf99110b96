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

    public void a(com.facebook.q q1)
    {
        Log.d("HelloFacebook", String.format("Error: %s", new Object[] {
            q1.toString()
        }));
        String s2 = "Error";
        String s3 = q1.getMessage();
        showDialog(s2, s3);
    }

    public void shareSucceeded(com.facebook.share.q q1)
    {
        Log.d("HelloFacebook", "Success!");
        if (q1.a() != null)
        {
            String s2 = q1.a();
            String s3 = "Success";
            String s4 = activity.getString(R.string.successfully_posted_post, new Object[] {
                s2
            });
            showDialog(s3, s4);
        }
    }

    private void showDialog(String s, String s1)
    {
        (new android.app.AlertDialog.Builder(activity)).setTitle(s).setMessage(s1).setPositiveButton("Ok", null).show();
    }

    final LoginActivity activity;
}
