/*
 * Opens the detail screen for a tapped shop item, passing the item at that position as the "data"
 * extra.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;

import java.io.Serializable;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
    final ShopItemFragment outer;

    ShopItemClickListener(ShopItemFragment shopItemFragment) {
        this.outer = shopItemFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.outer.activity, ShopDetailActivity.class);
        // items comes from the last successful ShopItemsCallback response. Each entry is cast to
        // Serializable so it can be put in the intent.
        intent.putExtra("data", (Serializable) this.outer.items.get(position));
        this.outer.activity.startActivity(intent);
    }
}
