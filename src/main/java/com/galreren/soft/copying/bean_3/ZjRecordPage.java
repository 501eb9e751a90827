/*
 * Extends Pages and adds a list of ZjRecord entries, which stays null until setList is called.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

public class ZjRecordPage extends Pages {
	private List<ZjRecord> list;

	public void setList(List<ZjRecord> list) {
		this.list = list;
	}

	public List<ZjRecord> getList() {
		return list;
	}
}
