/*
 * Add-to-cart click in PropertyChooseDialog. For items with attributes, it shows a toast and does
 * nothing until one is selected. Otherwise it runs the picker's own add listener, switches to
 * quantity-edit mode and refreshes the shown count.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ui.ToastUtil;

class PropertyAddCartListener implements View.OnClickListener {
    final PropertyChooseDialog host;

    PropertyAddCartListener(PropertyChooseDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.shopItem.hasAttr() && host.selectedAttr == null) {
            ToastUtil.showToast(R.string.tag113);
        } else {
            host.propertyPicker.getAddCartListener().onClick(v);
            host.setAddMode(false);//设置为编辑商品数量模式
            host.refreshNum();
        }
    }
}
