/*
 * Receives the shop home result for MainActivity, stores it and its code, and lets the permission
 * handler react to that code.
 */
package com.galreren.soft.copying.view;

import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

class ShopHomeCallback extends TaskCallback {

	final MainActivity activity;
	final TaskCallback callback;

	ShopHomeCallback(MainActivity activity, TaskCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object taskResult) {
		activity.shopHome = (ShopHome) taskResult;
		activity.resultCode = activity.shopHome.getCode();
		activity.permissionHandler.handleResultCode(callback, activity, activity.resultCode, new NoopCallback(this));

		String message = ErrorDialogHelper.getResultMessage(activity.resultCode);
		if (message != null) {
			ToastUtil.showToast(message);
		}

		// Constant-first equals keeps a null code from throwing; only codes 201 and 202 make the
		// dialog's confirm button open the shop home.
		if ("201".equals(activity.resultCode) || "202".equals(activity.resultCode)) {
			activity.permissionHandler.setClickListener(new DialogConfirmClickListener(this));
		}
	}
}
