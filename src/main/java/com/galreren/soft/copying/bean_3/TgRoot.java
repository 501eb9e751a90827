/*
 * Extends Root and adds one TgPage as its data, which stays null until it is set.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class TgRoot extends Root{
	
	private TgPage data;

	public void setData(TgPage data) {
		this.data = data;
	}

	public TgPage getData() {
		return data;
	}

}
