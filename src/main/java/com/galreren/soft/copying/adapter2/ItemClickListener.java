/*
 * Hands the tapped cart item to the adapter listener's onResult; the adapter attaches it to each
 * row's name, price and image.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

import com.galreren.soft.copying.bean_3.ShopItem;

class ItemClickListener implements View.OnClickListener {
    final ShopCarAdapter2 adapter;
    final ShopItem item;
    public ItemClickListener(ShopCarAdapter2 adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onResult(item);
    }
}
