package com.galreren.soft.copying.request.json;

import com.galreren.soft.copying.sms.Resettable;
import com.galreren.utils.callback.Callback2;

import org.xutils.common.Callback;
import org.xutils.http.g;

public class JsonRequest {

	/**
	 * Same as execute, but with no interceptor to reset.
	 */
	public static <T> void get(g request, Callback2<T> callback,Class type) {
		execute(null,request,callback,type);
	}

	/**
	 * type is unchecked: the parsed object goes to callback as is, so it has to match T.
	 */
	public static <T> void execute(Resettable interceptor, g request, Callback2<T> callback,Class type) {
		Callback.c<String> _callback=new JsonCallback(type,callback,interceptor);
		org.xutils.c.d().a(request,_callback);
	}
}
