/*
 * Serializable holder of five strings in package-private fields, so code in com.belvonia.model can
 * read and write them directly.
 */
package com.belvonia.model;

import java.io.Serializable;

public class FiveValues implements Serializable {

	/**
	 * value5 has a setter but no getter here.
	 */
	public void setValue5(String value5) {
		this.value5 = value5;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	public String getValue3() {
		return value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	public String getValue4() {
		return value4;
	}

	public void setValue4(String value4) {
		this.value4 = value4;
	}

	String value1;
	String value2;
	String value3;
	String value4;
	String value5;
}
