/*
 * Extends Root and adds one ZjRecordPage as its data, which stays null until setData is called.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class ZjRecordRoot extends Root{
	private ZjRecordPage data;

	public void setData(ZjRecordPage data) {
		this.data = data;
	}

	public ZjRecordPage getData() {
		return data;
	}

}
