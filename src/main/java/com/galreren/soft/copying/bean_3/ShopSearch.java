/*
 * Extends Root and adds a list of ShopItem as its data. The getter returns the stored list with no
 * side effects.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class ShopSearch extends Root{
	private List<ShopItem> data;

	public void setData(List<ShopItem> data) {
		this.data = data;
	}

	public List<ShopItem> getData() {
		return data;
	}
}
