/*
 * Opens ShopDetailActivity for one cart item: the item goes under the extra "data", and the
 * activity is started for a result with request code 1000 from the adapter's context.
 */
package com.galreren.soft.copying.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.soft.copying.bean_3.ShopItem;

class ShopCarClickListener implements View.OnClickListener {
    
    final ShopItem item;
    final ShopCarAdapter adapter;
    
    ShopCarClickListener(ShopCarAdapter adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
        // The context is cast to Activity to start for a result, which holds because
        // ShopCarAdapter receives an Activity in its constructor.
        Intent ii = new Intent(adapter.context, ShopDetailActivity.class);
        ii.putExtra("data", item);
        ((Activity) adapter.context).startActivityForResult(ii, 1000);
    }
}
