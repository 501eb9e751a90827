/*
 * Opens ShopDetailActivity for one shop item, passing the item as "data", true as "relativeResult"
 * and the shop home's getData2 list as "shopcarItems". It starts from the adapter's fragment with
 * request code 1000, so the result goes to that fragment.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.soft.copying.bean_3.ShopItem;

import java.io.Serializable;

class ShopItemClickListener implements View.OnClickListener {
    
    final ShopItem item;
    final ShopItemAdapter adapter;
    
    ShopItemClickListener(ShopItemAdapter adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
        Intent ii = new Intent(adapter.context, ShopDetailActivity.class);
        ii.putExtra("data", item);
        ii.putExtra("relativeResult", true);
        // The cast throws unless the getData2 value is Serializable at runtime.
        ii.putExtra("shopcarItems", (Serializable) adapter.shopHome.getData2());
        adapter.fragment.startActivityForResult(ii, 1000);
    }
}
