package com.galreren.soft.copying.view;

import com.galreren.utils.TaskCallback;

/**
 * Runs once shop access is granted: moves the pager to the shop tab.
 */
class ShopTabCallback extends TaskCallback {

	final MainClickListener owner;

	ShopTabCallback(MainClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object result) {
		owner.activity.viewPager.setCurrentItem(2, true);
	}
}
