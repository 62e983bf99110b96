package com.belvonia.model;

import java.io.Serializable;

/**
 * Serializable key/value string pair. Both fields start as null.
 */
public class Website implements Serializable {

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String key;
	private String value;

}
