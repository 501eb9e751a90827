/*
 * Tapping the quantity switches it into typing mode, which clears the field and raises the soft
 * keyboard.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class NumClickListener implements View.OnClickListener {
    final ShopPopup popup;

    NumClickListener(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.setNumEditable(true);
    }
}
