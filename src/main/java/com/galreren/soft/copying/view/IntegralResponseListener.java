/*
 * Success path of the integral request sent by MineFragment.loadIntegral. It stops the refresh
 * spinner first. Then, if the body passes the shared error check and its code is "200", it copies
 * the integral into the cached user data and shows it in the fragment's integral view.
 */
package com.galreren.soft.copying.view;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.LoginResponse;

class IntegralResponseListener implements NetCallbacks.ResponseListener<String> {
    final MineFragment owner;

    IntegralResponseListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
        owner.refreshLayout3.setRefreshing(false);
        // Parse or null failures are swallowed, so the value already shown stays.
        try {
            boolean error = ResponseUtils.checkResponseError(s);
            if (!error) {
                LoginResponse response = new Gson().fromJson(s, LoginResponse.class);
                if (response.getCode().equals("200")) {
                    CopyingApp.getUserData().setIntegral(response.getData().getIntegral());
                    owner.integralView.setText(Integer.toString(CopyingApp.getUserData().getIntegral()));
                }
            }
        } catch (Exception e) {
        }
    }
}
