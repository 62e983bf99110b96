/*
 * Caches one upload row's name, type and status-icon views for reuse.
 */
package com.belvonia.sikhmedia;

import android.widget.ImageView;
import android.widget.TextView;

public class UploadStatusHolder {
	public TextView nameView;
	public TextView typeView;
	ImageView statusIcon;

}
