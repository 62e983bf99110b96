/*
 * A plain data object holding a name, description text and image URL, with a getter and setter for
 * each.
 */
package com.belvonia.sikhmedia;

public class KirtaniyaItem {

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAbout() {
		return about;
	}

	public void setAbout(String about) {
		this.about = about;
	}

	String name;
	String about;
	String imageUrl;

}
