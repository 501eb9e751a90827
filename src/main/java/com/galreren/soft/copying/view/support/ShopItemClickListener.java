/*
 * Click listener for a shop item's choose-options view. Each click builds and shows a new
 * property-choice dialog for that item.
 */
package com.galreren.soft.copying.view.support;

import android.content.Context;
import android.view.View;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.soft.copying.dialog2.PropertyChooseDialog;

class ShopItemClickListener implements View.OnClickListener {
    final ShopItemViewBinder owner;
    final Context context;
    final ShopItem shopItem;
    final ResultHandler callback;

    ShopItemClickListener(ShopItemViewBinder owner, Context context, ShopItem shopItem, ResultHandler callback) {
        this.owner = owner;
        this.context = context;
        this.shopItem = shopItem;
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        // The result handler is passed through, so the dialog's choice reaches the same callback
        // as the quantity-picker path.
        new PropertyChooseDialog(context, shopItem, callback).show();
    }

};
