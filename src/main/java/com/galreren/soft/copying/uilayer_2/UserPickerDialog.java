/*
 * Dialog for picking among more matching users. It takes its search keyword from the search
 * activity and sends a chosen item to selectData, the same handling a grid tap gets.
 */
package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.soft.copying.dialog2.SearchMorePersonDialog;

class UserPickerDialog extends SearchMorePersonDialog {

	final SearchItemClickListener parent;

	UserPickerDialog(SearchItemClickListener parent, User user, Activity activity) {
		super(user, activity);
		this.parent = parent;
	}

	@Override
	protected String searchKeyword() {
		return parent.activity.keyword;
	}

	@Override
	protected void onItemSelected(Data data) {
		parent.activity.selectData(data);
	}
}
