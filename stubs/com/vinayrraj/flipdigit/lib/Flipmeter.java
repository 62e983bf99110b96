// Small replacement for the Flipmeter view (not served by any registry): it shows the number
// given to a(int, boolean) as plain text, without the flip animation.
package com.vinayrraj.flipdigit.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Flipmeter extends TextView {
    public Flipmeter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int value, boolean animate) {
        setText(String.valueOf(value));
    }
}
