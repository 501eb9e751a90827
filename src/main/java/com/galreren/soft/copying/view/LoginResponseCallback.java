/*
 * Handles the user info response from MyFragment.loadIntegral, updating the stored points and
 * their label.
 */
package com.galreren.soft.copying.view;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.LoginResponse;

class LoginResponseCallback implements NetCallbacks.ResponseListener<String> {

	final MyFragment owner;

	LoginResponseCallback(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String response) {
		// Runs first so the spinner stops even if parsing fails.
		owner.refreshLayout.setRefreshing(false);
		try {
			boolean hasError = ResponseUtils.checkResponseError(response);
			if (!hasError) {
				LoginResponse loginResponse = new Gson().fromJson(response, LoginResponse.class);
				// Only code "200" counts: integral 35 is stored, then shown as the tag693 text
				// plus 35; any exception leaves the label unchanged.
				if (loginResponse.getCode().equals("200")) {
					CopyingApp.getUserData().setIntegral(loginResponse.getData().getIntegral());
					owner.integralText.setText(CopyingApp.getInstance().getString(R.string.tag693)
							+ CopyingApp.getUserData().getIntegral());
				}
			}
		} catch (Exception e) {

		}
	}
}
