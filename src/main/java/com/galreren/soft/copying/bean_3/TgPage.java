/*
 * Extends Pages and adds a list of TgRecord entries, which stays null until setList is called.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

public class TgPage extends Pages{

	private List<TgRecord> list;

	public void setList(List<TgRecord> list) {
		this.list = list;
	}

	public List<TgRecord> getList() {
		return list;
	}
	
}
