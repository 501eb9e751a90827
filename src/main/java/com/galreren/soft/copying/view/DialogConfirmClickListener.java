/*
 * Confirm handler that ShopHomeCallback installs for codes 201 and 202; it sets needShopHome,
 * dismisses the permission dialog, then opens the shop home.
 */
package com.galreren.soft.copying.view;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {

	final ShopHomeCallback owner;

	DialogConfirmClickListener(ShopHomeCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.needShopHome = true;
		owner.activity.permissionHandler.getDialog().dismiss();
		owner.activity.openShopHome();
	}
}
