/*
 * Prefills MapLocationActivity's input with the user's shop address from a login reply, but only
 * when its code is the string "200". Other replies leave the input unchanged.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.utils.callback.Callback2;

class ShopAddressCallback extends Callback2<LoginResponse> {
    final MapLocationActivity activity;

    ShopAddressCallback(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LoginResponse loginResponse) {
        if (loginResponse.getCode().equals("200"))
            this.activity.inputEdit.setText(loginResponse.getData().getUserShopAddress());
    }
}
