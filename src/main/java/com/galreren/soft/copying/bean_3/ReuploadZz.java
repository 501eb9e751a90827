package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

/**
 * Answer of the promotion picture re-upload; data -1 means the picture was refused.
 */
public class ReuploadZz extends Root {
	private int data;

	public int getData() {
		return data;
	}

	public void setData(int data) {
		this.data = data;
	}
}
