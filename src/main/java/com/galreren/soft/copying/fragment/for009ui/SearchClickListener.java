/*
 * Opens ShopSearchActivity from the shop header title, passing the home's default search under
 * "data" when one exists.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.ShopSearchActivity;

class SearchClickListener implements View.OnClickListener {
    final ShopFragment fragment;

    SearchClickListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity9, ShopSearchActivity.class);
        if (fragment.shopHome != null && fragment.shopHome.getDefaultSearch() != null) {
            intent.putExtra("data", fragment.shopHome.getDefaultSearch());
        }
        // Started from the fragment so the result reaches ShopFragment.onActivityResult, which
        // matches request code 1000.
        fragment.startActivityForResult(intent, 1000);
    }
}
