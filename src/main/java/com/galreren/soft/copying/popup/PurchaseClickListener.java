/*
 * Validates a purchase click on the shop popup. An attribute choice is required only when at least
 * one of the popup's ShopAttr entries has a non-zero id. The lettering check box becomes 1 or 0.
 * The typed quantity must be non-empty, numeric and at least the detail's minimum, and must then
 * pass exceedsIntegral. A missing choice, or an empty, non-numeric or too-small quantity, shows a
 * short toast and ends the click.
 */
package com.galreren.soft.copying.popup;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopAttr;

import java.util.Iterator;

/**
 * Handles both purchase buttons. It checks the attribute choice and the quantity first, then goes
 * to buyNow or addToCart.
 */
class PurchaseClickListener implements View.OnClickListener {
    final ShopPopup owner;

    PurchaseClickListener(ShopPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int classificId = -1;
        boolean hasAttrs = false;
        if (null != owner.attrGroup && null != owner.attrs) {
            Iterator iterator = owner.attrs.iterator();
            while (iterator.hasNext()) {
                if (0 != ((ShopAttr) iterator.next()).getId()) {
                    hasAttrs = true;
                    break;
                }
            }
        }
        if (hasAttrs) {
            // The checked radio button's id is used as an index into attrs, so the button ids must
            // equal the positions; for example, id 2 selects attrs.get(2).
            classificId = owner.attrGroup.getCheckedRadioButtonId();
            if (-1 == classificId) {
                Toast.makeText(owner.context,
                        CopyingApp.getInstance().getString(R.string.tag113),
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int attrId = 0;
        if (classificId != -1) {
            // attrId stays 0 when no attribute is required, which is the same value an attribute
            // with id 0 has.
            attrId = ((ShopAttr) owner.attrs.get(classificId)).getId();
        }
        int isGrave = owner.lettering.isChecked() ? 1 : 0;
        String numStr = owner.numView.getText().toString();
        if (0 == numStr.length()) {
            Toast.makeText(CopyingApp.getInstance(), R.string.sl, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Integer.valueOf throws NumberFormatException for text like "1a" or for values above
            // Integer.MAX_VALUE. The catch turns that exception into a toast, while any other
            // exception ends the click silently.
            int num = Integer.valueOf(numStr);
            if (num < owner.detail.getMinNum()) {
                Toast.makeText(owner.context,
                        CopyingApp.getInstance().getString(R.string.tag109) + owner.detail.getMinNum(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // If exceedsIntegral returns true, the click ends without buying.
            if (owner.exceedsIntegral(num)) return;
            // The R.id.ljgm view leads to buyNow; any other view using this listener adds to the
            // cart.
            if (v.getId() == R.id.ljgm) owner.buyNow(attrId, isGrave);
            else owner.addToCart(attrId, isGrave);
        } catch (Exception e) {
            if (e instanceof NumberFormatException) {
                //输入了无效的产品数量
                Toast.makeText(CopyingApp.getInstance(), R.string.slgd, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
