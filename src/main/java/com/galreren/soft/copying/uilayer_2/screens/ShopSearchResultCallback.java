/*
 * On the search screen, a cart update reported through onError sets RESULT_OK, passes the ShopItem
 * and the current results to ShopHome.updataNumFromShopcar, and redraws the result list. onResult
 * does nothing.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;

import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.callback.Callback2;

class ShopSearchResultCallback extends Callback2 {
    final ShopSearchActivity activity;

    ShopSearchResultCallback(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onError(Object result) {
        activity.setResult(Activity.RESULT_OK);
        ShopHome.updataNumFromShopcar(((ShopItem) result), // 更新商品数量
                activity.results);
        activity.resultAdapter.notifyDataSetChanged();
    }
}
