package com.galreren.soft.copying.request.json;

import com.galreren.soft.copying.sms.Resettable;
import com.galreren.utils.callback.Callback2;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Sends a request as a POST and has JsonCallback parse the reply into type. get is execute without
 * an interceptor, and both use POST.
 */
public class JsonRequest {

	public static <T> void get(RequestParams request, Callback2<T> callback,Class type) {
		execute(null,request,callback,type);
	}

	public static <T> void execute(Resettable interceptor, RequestParams request, Callback2<T> callback,Class type) {
		Callback.CommonCallback<String> _callback=new JsonCallback(type,callback,interceptor);
		x.http().post(request,_callback);
	}
}
