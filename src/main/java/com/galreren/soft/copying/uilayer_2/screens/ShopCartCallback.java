/*
 * Cart-change callback for the product detail screen. When the screen was opened with the
 * "relativeResult" flag, onResult returns the result as the "id" extra and closes the screen.
 * onError sets RESULT_OK, syncs cart counts onto the product's attributes and rebuilds the spec
 * view.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;
import android.content.Intent;

import com.galreren.soft.copying.bean_3.ShopAttr;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.callback.Callback2;

import java.io.Serializable;

class ShopCartCallback extends Callback2 {
    final ShopDetailActivity activity;

    ShopCartCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (activity.getIntent().getBooleanExtra("relativeResult", false)) { // 返回结果并关闭
            Intent intent = new Intent();
            intent.putExtra("id", (Serializable) result);
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
        }
    }

    @Override
    public void onError(Object result) {
        activity.setResult(Activity.RESULT_OK);
        if (result == null) { // 全部数量清零
            for (ShopAttr s : activity.shopItem.getAttrs()) {
                s.setUserShopCarNum(0);
            }
            activity.initSpecView();
            return;
        }
        ShopItem item = (ShopItem) result;
        // Only an item for the product shown here is applied. The first attribute with a matching
        // id takes the item's count, and the spec view is rebuilt once.
        if (activity.shopItem.getId() == item.getGoodsId()) {
            for (ShopAttr s : activity.shopItem.getAttrs()) {
                if (s.getId() == item.getAttrId()) {
                    s.setUserShopCarNum(item.getNum());
                    activity.initSpecView();
                    return;
                }
            }
        }
    }
}
