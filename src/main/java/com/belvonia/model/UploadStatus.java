package com.belvonia.model;

import java.io.Serializable;

/**
 * flag stays false until setStatus is called, and text1 and text2 start as null.
 */
public class UploadStatus implements Serializable {

	public String getFileName() {
		return text1;
	}

	public void setFileName(String text1) {
		this.text1 = text1;
	}

	public String getType() {
		return text2;
	}

	public void setType(String text2) {
		this.text2 = text2;
	}

	public boolean getStatus() {
		return flag;
	}

	public void setStatus(boolean flag) {
		this.flag = flag;
	}

	boolean flag;
	private String text1;
	private String text2;
	
	
	
}
