/*
 * Lowers the popup's quantity by the product's step size, unless it is already at or below the
 * product minimum, in which case a toast names that minimum. A result under ShopHome.minNum then
 * unchecks lettering.
 */
package com.galreren.soft.copying.popup;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;

class MinusClickListener implements View.OnClickListener {
    final ShopPopup popup;

    MinusClickListener(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Leaves typing mode first, so the field is handled as a finished number.
        popup.setNumEditable(false);
        String numStr = popup.numView.getText().toString();
        // An empty field, for example right after NumClickListener cleared it, is treated as the
        // product minimum.
        if (numStr.length() == 0) {
            popup.numView.setText(popup.detail.getMinNum() + "");
            numStr = popup.numView.getText().toString();
        }
        int curNum = Integer.parseInt(numStr);
        // Example: with minimum 1 and step 1, quantity 3 becomes 2, while quantity 1 stays and
        // shows the toast.
        if (curNum <= popup.detail.getMinNum()) {
            Toast.makeText(popup.context, CopyingApp.getInstance().getString(R.string.tag109) + popup.detail.getMinNum(), Toast.LENGTH_SHORT).show();
        } else {
            curNum -= popup.detail.getStepSize();
            popup.numView.setText(curNum + "");
            numStr = popup.numView.getText().toString();
        }
        // The field is read again so that both branches check the value now shown; a quantity
        // under ShopHome.minNum cannot keep lettering.
        curNum = Integer.parseInt(numStr);
        if (curNum < ShopHome.minNum) {
            popup.lettering.setChecked(false);
        }
    }
}
