package com.galreren.soft.copying.bean.KeyDetail;

import com.galreren.soft.copying.bean.Root;

/**
 * Answer of the key detail request.
 */
public class KeyDetail extends Root {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}
