/*
 * Callback that AdClickListener creates with the clicked ad's id. On success it ignores the
 * result, starts ShopDetailActivity with a ShopItem holding only that id under "data", then calls
 * MainActivity.openShopHome.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.TaskCallback;

class ShopDetailCallback extends TaskCallback {
    final AdClickListener host;
    final int shopId;

    ShopDetailCallback(AdClickListener host, int shopId) {
        this.host = host;
        this.shopId = shopId;
    }

    @Override
    public void onSuccess(Object res) {
        // The context comes through AdClickListener to AdLoadCallback to PowerFragment.activity.
        Intent intent = new Intent(host.host.host.activity, ShopDetailActivity.class);
        ShopItem ds4 = new ShopItem();
        ds4.setId(shopId);
        intent.putExtra("data", ds4);
        host.host.host.activity.startActivity(intent);
        ((MainActivity) host.host.host.activity).openShopHome();
    }
}
