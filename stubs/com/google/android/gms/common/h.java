// Stand-in for Google Play services' error dialog helper (a sign-in service, not served).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class h {
    public static Dialog a(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setTitle("Google+")
                .setMessage("Could not connect to Google+ (error " + errorCode + ")")
                .setPositiveButton("Ok", null).create();
    }
}
