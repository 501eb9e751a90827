/*
 * Extends Root with a list of ShopItem and a lettering minimum. Reading the list can also publish
 * that minimum into the static ShopHome.minNum.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class ShopCar extends Root {
	private List<ShopItem> data;
	private int letteringMinNum;

	public int getLetteringMinNum() {
		return letteringMinNum;
	}

	public void setLetteringMinNum(int letteringMinNum) {
		this.letteringMinNum = letteringMinNum;
	}

	public void setData(List<ShopItem> data) {
		this.data = data;
	}

	public List<ShopItem> getData() {
		// The minimum reaches ShopHome.minNum only when the inherited code is exactly "200". Any
		// other code, including null, leaves minNum unchanged, and "200".equals never dereferences
		// a null code.
		if ("200".equals(getCode()))
			ShopHome.minNum = letteringMinNum;
		return data;
	}

}
