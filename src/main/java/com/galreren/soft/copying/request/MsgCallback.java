/*
 * Shows the server message from a parsed response as a toast. A body that parses to null, an error
 * or a cancellation shows nothing.
 */
package com.galreren.soft.copying.request;

import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;

import org.xutils.common.Callback;

final class MsgCallback implements Callback.CommonCallback<String> {

	@Override
	public void onSuccess(String result) {
		Root root=ResponseUtils.parseRootOrNull(result);
		if (root!=null){
			ToastUtil.showToast(root.getMsg());
		}
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {

	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onFinished() {

	}
}
