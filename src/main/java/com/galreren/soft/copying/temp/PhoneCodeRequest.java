/*
 * Request sent to the URL given by GetCodeClickListener. Its one form parameter, phone, is read
 * from the activity when the parameters are built, not when the request is created.
 */
package com.galreren.soft.copying.temp;

import java.util.HashMap;
import java.util.Map;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.ResponseListener;
import com.galreren.net.BaseRequest;

class PhoneCodeRequest extends BaseRequest{

	final GetCodeClickListener listener;

	PhoneCodeRequest(GetCodeClickListener listener, String url, ResponseListener callback, ErrorListener errorListener) {
		super(url, callback, errorListener);
		this.listener = listener;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params=new HashMap<String, String>();

		params.put("phone", listener.activity.phone);


		return params;
	}
}
