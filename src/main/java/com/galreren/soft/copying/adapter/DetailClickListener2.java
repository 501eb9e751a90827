/*
 * Opens ShopDetailActivity for the tapped cart item. The item goes under the extra "data", and
 * request code 1111 goes to AppConfig.currentActivity, so that activity's onActivityResult sees
 * the reply. Any exception while building or starting the intent is caught, so the tap then does
 * nothing.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;

class DetailClickListener2 implements View.OnClickListener {

    final CartAdapter adapter;
    final ShopItem item;

    DetailClickListener2(CartAdapter adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(AppConfig.currentActivity, ShopDetailActivity.class);
            intent.putExtra("data", item);
            AppConfig.currentActivity.startActivityForResult(intent, 1111);
        } catch (Exception e) {
        }
    }

}
