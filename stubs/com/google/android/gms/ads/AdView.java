// Stand-in for the Google Mobile Ads banner (an ad service, not served): an empty view that
// reports itself loaded as soon as it is asked to load, and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        if (listener != null) {
            listener.a();
        }
    }
}
