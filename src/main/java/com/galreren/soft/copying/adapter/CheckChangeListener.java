/*
 * Keeps a cart item's selected flag in step with its checkbox, then notifies the owning
 * CartAdapter's changeListener with a null result. This happens on every change, including ones
 * made by setChecked during row binding.
 */
package com.galreren.soft.copying.adapter;

import android.widget.CompoundButton;

import com.galreren.soft.copying.bean_3.ShopItem;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CartAdapter adapter;
    final ShopItem item;

    CheckChangeListener(CartAdapter adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
        adapter.changeListener.onSuccess(null);
    }
}
