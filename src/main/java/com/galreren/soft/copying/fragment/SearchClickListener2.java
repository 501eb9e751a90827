/*
 * Opens the shop search screen from ShopFragment, passing the shop home's default search string
 * when one is loaded.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.ShopSearchActivity;

class SearchClickListener2 implements View.OnClickListener {
    final ShopFragment outer;

    SearchClickListener2(ShopFragment shopFragment) {
        this.outer = shopFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.outer.activity7, ShopSearchActivity.class);
        // shopHome stays null until a fetch succeeds. Without it, or without a default search, the
        // intent carries no "data" extra.
        if (this.outer.shopHome != null && this.outer.shopHome.getDefaultSearch() != null) {
            intent.putExtra("data", this.outer.shopHome.getDefaultSearch());
        }
        this.outer.activity7.startActivity(intent);
    }
}
