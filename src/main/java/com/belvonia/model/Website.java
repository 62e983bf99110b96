/*
 * Serializable pair of a website name and its URL, kept in the fields key and value.
 */
package com.belvonia.model;

import java.io.Serializable;

public class Website implements Serializable {

	public String getWebsiteName() {
		return key;
	}

	public void setWebsiteName(String key) {
		this.key = key;
	}

	public String getUrl() {
		return value;
	}

	public void setUrl(String value) {
		this.value = value;
	}

	private String key;
	private String value;

}
