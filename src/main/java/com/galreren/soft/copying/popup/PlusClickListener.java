/*
 * Raises the quantity by the product's step size. Nothing changes when the field does not parse,
 * or when the new total would cost more points than the user has.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class PlusClickListener implements View.OnClickListener {
    final ShopPopup popup;

    PlusClickListener(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.setNumEditable(false);
        String numStr = popup.numView.getText().toString();
        if (numStr.length() == 0) {
            popup.numView.setText(popup.detail.getMinNum() + "");
            numStr = popup.numView.getText().toString();
        }
        int curNum;
        try {
            curNum = Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            return;
        }
        curNum += popup.detail.getStepSize();
        // When exceedsIntegral refuses, it shows its own toast and the field keeps its old value.
        if (popup.exceedsIntegral(curNum)) {
            return;
        } else {
            popup.numView.setText(curNum + "");
        }
    }
}
