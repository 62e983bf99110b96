/*
 * Holds a list row's name and subtitle TextViews, cached as the row's tag.
 */
package com.belvonia.sikhmedia;

import android.widget.TextView;

public class ViewHolder {
    public TextView nameView;
    public TextView urlView;
}
