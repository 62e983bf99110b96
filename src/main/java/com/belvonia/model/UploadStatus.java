package com.belvonia.model;

import java.io.Serializable;

/**
 * flag stays false until setFlag is called, and text1 and text2 start as null.
 */
public class UploadStatus implements Serializable {

	public String getText1() {
		return text1;
	}

	public void setText1(String text1) {
		this.text1 = text1;
	}

	public String getText2() {
		return text2;
	}

	public void setText2(String text2) {
		this.text2 = text2;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	boolean flag;
	private String text1;
	private String text2;
	
	
	
}
