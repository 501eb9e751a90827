/*
 * Click on one attribute cell. It selects that attribute, refreshes the quantity display, and then
 * rebinds every cell so that only the selected one is highlighted.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

import com.galreren.soft.copying.bean_3.ShopAttr;

class PropertyAttrClickListener implements View.OnClickListener {
    final PropertyChooseDialog.PropertyAdapter adapter;
    final ShopAttr attr;

    PropertyAttrClickListener(PropertyChooseDialog.PropertyAdapter adapter, ShopAttr attr) {
        this.adapter = adapter;
        this.attr = attr;
    }

    @Override
    public void onClick(View view) {
        adapter.owner.selectAttr(attr);
        adapter.owner.refreshNum();
        adapter.notifyDataSetChanged();
    }
}
