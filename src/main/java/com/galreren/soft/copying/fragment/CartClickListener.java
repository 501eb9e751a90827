/*
 * Opens the shopping cart screen for a result, starting it from whichever activity AppConfig
 * records as current.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer_2.ShopcarActivity;

class CartClickListener implements View.OnClickListener {
    final ShopFragment outer;

    CartClickListener(ShopFragment shopFragment) {
        this.outer = shopFragment;
    }

    @Override
    public void onClick(View v) {
        // Skips when no current activity is recorded or the cart screen is already current, so
        // repeated taps do not stack cart screens.
        if (AppConfig.currentActivity == null || (AppConfig.currentActivity instanceof ShopcarActivity)) {
            return;
        }
        // Request code 1234 identifies this launch in the caller's onActivityResult.
        AppConfig.currentActivity.startActivityForResult(new Intent(AppConfig.currentActivity, ShopcarActivity.class), 1234);
    }
}
