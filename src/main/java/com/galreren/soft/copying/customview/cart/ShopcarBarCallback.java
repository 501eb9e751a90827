package com.galreren.soft.copying.customview.cart;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.TaskCallback;

import java.util.List;

/**
 * Receives the cart list for the cart bar. A null list or a failure leaves the bar as it is.
 */
class ShopcarBarCallback extends TaskCallback {
    final CommonShopcarBottomView bar;

    ShopcarBarCallback(CommonShopcarBottomView bar) {
        this.bar = bar;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            bar.showItems((List<ShopItem>) data);
        }
    }
}
