/*
 * Click listener that, on each tap, asks PropertyPicker to select the ShopItem it was built with,
 * passing along the stored context and result handler. All four references are fixed at
 * construction and reused for every click.
 */
package com.galreren.soft.copying.customview.cart;

import android.content.Context;
import android.view.View;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;

class ItemClickListener implements View.OnClickListener {
    final ShopItem item;
    final Context context;
    final ResultHandler handler;
    final PropertyPicker picker;

    ItemClickListener(PropertyPicker picker, ShopItem item, Context context, ResultHandler handler) {
        this.picker = picker;
        this.item = item;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        picker.selectItem(this.item, this.context, this.handler);
    }
}
