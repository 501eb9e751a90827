/*
 * User info request for MyFragment that adds the stored user token from CopyingApp.getUserData()
 * as a "token" header.
 */
package com.galreren.soft.copying.view;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest2 extends BaseRequest {

	final MyFragment fragment;

	TokenRequest2(MyFragment fragment, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errlistener) {
		super(url, responseListener, errlistener);
		this.fragment = fragment;
	}

	@Override
	protected Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<>();
		// If reading the token throws, the map goes out empty and the request is sent without a
		// token header.
		try {
			headers.put("token", CopyingApp.getUserData().getToken());
		} catch (Exception e) {

		}
		return headers;
	}
}
