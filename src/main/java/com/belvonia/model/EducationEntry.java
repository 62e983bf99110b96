/*
 * Serializable record of nine strings kept in value1 to value9 behind setters and getters. The
 * accessor names don't line up in pairs: setAddress writes value2, which getSubtitle returns.
 */
package com.belvonia.model;

import java.io.Serializable;

public class EducationEntry implements Serializable {

	public String getAboutInstitute() {
		return value1;
	}

	public void setAboutInstitute(String value1) {
		this.value1 = value1;
	}

	public String getSubtitle() {
		return value2;
	}

	public void setAddress(String value2) {
		this.value2 = value2;
	}

	/**
	 * Stores value3, which no getter in this class returns.
	 */
	public void setCategory(String value3) {
		this.value3 = value3;
	}

	public String getCity() {
		return value4;
	}

	public void setCity(String value4) {
		this.value4 = value4;
	}

	public String getContact() {
		return value5;
	}

	public void setContact(String value5) {
		this.value5 = value5;
	}

	public String getName() {
		return value6;
	}

	public void setName(String value6) {
		this.value6 = value6;
	}

	public String getEmail() {
		return value7;
	}

	public void setEmail(String value7) {
		this.value7 = value7;
	}

	public String getState() {
		return value8;
	}

	public void setState(String value8) {
		this.value8 = value8;
	}

	public String getUrl() {
		return value9;
	}

	public void setUrl(String value9) {
		this.value9 = value9;
	}

	private String value1;
	private String value2;
	private String value3;
	private String value4;
	private String value5;
	private String value6;
	private String value7;
	private String value8;
	private String value9;

}
