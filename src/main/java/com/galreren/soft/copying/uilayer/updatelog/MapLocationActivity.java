/*
 * Text-edit screen built on ModifyTextBaseActivity. It sets the dwdp title, then fills the input
 * with the shop address taken from the login data fetched by AccountApi.fetchLogin.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.AccountApi;
import com.galreren.soft.copying.api2.AccountTask;
import com.galreren.soft.copying.uilayer.ModifyTextBaseActivity;

public class MapLocationActivity extends ModifyTextBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(R.string.dwdp);
        // The address is filled in only when that reply's code is "200".
        AccountApi.fetchLogin(new ShopAddressCallback(this));
    }

    @Override
    protected void applyInput(String input) {
        // The input is passed to AccountTask.deleteByName, and the screen closes only when the result
        // reports ok.
        AccountTask.deleteByName(input, new RootResultCallback(this));
    }

    @Override
    protected void onResumeHook() {
    }
}
