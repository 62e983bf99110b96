/*
 * Caches a website row's name view so recycled rows skip findViewById.
 */
package com.belvonia.sikhmedia;

import android.widget.TextView;

public class WebsiteHolder {
	public TextView nameView;

}
