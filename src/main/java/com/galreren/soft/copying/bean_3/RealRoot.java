/*
 * Extends Root and adds a single RealData object as its data payload, which stays null until
 * setData is called.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class RealRoot extends Root{
	
	private RealData data;

	public void setData(RealData data) {
		this.data = data;
	}

	public RealData getData() {
		return data;
	}

}
