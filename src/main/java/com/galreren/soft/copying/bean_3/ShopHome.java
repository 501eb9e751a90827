/*
 * Extends Root with a list of ShopKind groups, a list of Ad, a list of ShopItem, two strings and a
 * lettering minimum. Calling getData copies that minimum into the static minNum, which
 * ShopCar.getData also writes. The update methods copy a cart line's count into the matching
 * ShopAttr entries of the shown items.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class ShopHome extends Root {
	private List<ShopKind> data;
	private List<Ad> data1;
	private List<ShopItem> data2;
	private String data3;
	private String defaultSearch;
	private int letteringMinNum;
	/**
	 * Shared by every instance. It holds whatever the most recent ShopHome.getData call, or
	 * ShopCar.getData call with code "200", wrote.
	 */
	public static int minNum;

	public List<Ad> getData1() {
		return data1;
	}

	public void setData1(List<Ad> data1) {
		this.data1 = data1;
	}

	public String getDefaultSearch() {
		return defaultSearch;
	}

	public void setDefaultSearch(String defaultSearch) {
		this.defaultSearch = defaultSearch;
	}

	public String getData3() {
		return data3;
	}

	public void setData3(String data3) {
		this.data3 = data3;
	}

	public void setData2(List<ShopItem> data2) {
		this.data2 = data2;
	}

	public List<ShopItem> getData2() {
		return data2;
	}

	public void setData(List<ShopKind> data) {
		this.data = data;
	}

	public void setLetteringMinNum(int letteringMinNum) {
		this.letteringMinNum = letteringMinNum;
	}

	public int getLetteringMinNum() {
		return letteringMinNum;
	}

	public List<ShopKind> getData() {
		minNum = letteringMinNum;
		return data;
	}

	/**
	 * data and each kind's item list must be non-null, or the loops throw NullPointerException.
	 * The method reads the field directly, so it does not update minNum.
	 */
	public void updataNumFromShopcar(ShopItem shopItem) {
		for (ShopKind sk : data)
			updataNumFromShopcar(shopItem,sk.getData());
	}
	/**
	 * An item matches when its getId (goodsId if its id is 0) equals shopItem's goodsId. An attr
	 * matches when its id equals shopItem's attrId. For example, goodsId 12, attrId 3 and num 5
	 * set 5 on attr 3 of item 12, then break only the attr loop. A null shopItem zeroes every
	 * attr, and items with null attrs are skipped.
	 */
	public static void updataNumFromShopcar(ShopItem shopItem,List<ShopItem> datas) {
		for (ShopItem si : datas) {
				if (si.getAttrs() == null)
					continue;
				for (ShopAttr attr : si.getAttrs()) {
					if (shopItem == null) {
						attr.setUserShopCarNum(0);
						continue;
					}
					if (si.getId() == shopItem.getGoodsId()
							&& attr.getId() == shopItem.getAttrId()) {
						attr.setUserShopCarNum(shopItem.getNum());
						break;
					}
				}
			}
	}
}
