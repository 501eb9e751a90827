/*
 * Adapts an xUtils string response to a TaskCallback. Only a parsed Root whose code is the string
 * "200" reaches onSuccess. A null parse, any other code, an error or a cancellation calls
 * onFailure with null, and onFinished adds nothing.
 */
package com.galreren.soft.copying.request;

import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ApiCallback implements Callback.CommonCallback<String> {
	final TaskCallback listener;

	ApiCallback(TaskCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		Root root = ResponseUtils.parseRootOrNull(result);
		if (root != null && "200".equals(root.getCode())) {
			listener.onSuccess(root);
		} else {
			listener.onFailure(null);
		}
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		listener.onFailure(null);
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {
		listener.onFailure(null);
	}

	@Override
	public void onFinished() {

	}
}
