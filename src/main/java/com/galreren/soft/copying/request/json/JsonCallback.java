/*
 * Parses a string response into the given class with fastjson and passes it to the handler before
 * the raw response is checked for errors. Errors go to the handler first, then to the same check.
 */
package com.galreren.soft.copying.request.json;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.sms.Resettable;
import com.galreren.utils.callback.Callback2;

import org.xutils.common.Callback;

final class JsonCallback implements Callback.CommonCallback<String> {
	final Class type;
	final Callback2 handler;
	final Resettable interceptor;

	JsonCallback(Class type, Callback2 handler, Resettable interceptor) {
		this.type = type;
		this.handler = handler;
		this.interceptor = interceptor;
	}
	@Override
	public void onSuccess(String result) {
		Object root= JSON.parseObject(result,type);
		handler.onResult(root);
		ResponseUtils.checkResponseError(result);
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		handler.onError(ex);
		ResponseUtils.checkResponseError(ex);
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onFinished() {
		if(interceptor!=null)
		this.interceptor.reset();
		 handler.onStart();
	}
}
