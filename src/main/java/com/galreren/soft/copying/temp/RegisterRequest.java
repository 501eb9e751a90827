/*
 * Register request carrying the phone and password captured at construction, plus the dealer code
 * read from the activity when the parameters are built.
 */
package com.galreren.soft.copying.temp;

import java.util.HashMap;
import java.util.Map;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.ResponseListener;
import com.galreren.net.BaseRequest;

class RegisterRequest extends BaseRequest{

	final RegedistActivity2 activity;
	final String password;
	final String phone;

	RegisterRequest(RegedistActivity2 activity, String url, ResponseListener callback, ErrorListener errorListener,String password,String phone) {
		super(url, callback, errorListener);
		this.activity = activity;
		this.password = password;
		this.phone = phone;
	}

	@Override
	protected Map<String, String> getParams() {

		Map<String, String> params=new HashMap<String, String>();
		// The one password fills both password and password2, because RegisterClickListener has
		// already checked it against the repeat. The phone fills both name and phone.
		params.put("password",password);
		params.put("password2",password);
		params.put("name",phone);
		params.put("phone",phone);
		params.put("code","xinxing");

		// The dealer code is trimmed and sent only when non-empty, so blank input adds no
		// dealerCode parameter.
		String dealerCode=activity.dealerCodeInput.getText().toString().trim();

		if(dealerCode.length()>0)
			params.put("dealerCode",dealerCode);

		return params;
	}
}
