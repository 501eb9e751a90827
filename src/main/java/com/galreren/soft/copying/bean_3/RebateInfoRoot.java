/*
 * Extends Root and adds a list of RebateInfo entries as its data. The list stays null until
 * setData is called.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class RebateInfoRoot extends Root{

	private List<RebateInfo> data;

	public void setData(List<RebateInfo> data) {
		this.data = data;
	}

	public List<RebateInfo> getData() {
		return data;
	}
	
	
}
