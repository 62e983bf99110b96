package com.belvonia.model;

/**
 * Plain holder of three strings. Unlike the other value classes here, it is not Serializable.
 */
public class ThreeStrings {

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	String first;
	String second;
	String third;

}
