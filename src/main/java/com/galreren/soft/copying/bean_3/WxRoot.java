/*
 * Extends Root and adds one WxData object as its data, which stays null until set.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class WxRoot extends Root {

	private WxData data;

	public void setData(WxData data) {
		this.data = data;
	}

	public WxData getData() {
		return data;
	}
}
