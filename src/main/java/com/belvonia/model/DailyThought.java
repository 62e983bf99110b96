/*
 * Serializable holder for a thought's text and image URL; CommentDialog reads one from the intent
 * extra "data".
 */
package com.belvonia.model;

import java.io.Serializable;

public class DailyThought implements Serializable {

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	private String text;
	private String imageUrl;

}
