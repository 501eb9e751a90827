/*
 * Click listener that shifts the picker's quantity by a fixed step and keeps it at or above min.
 * It then asks PropertyPicker to update the cart, unless the picker reports the value out of
 * range.
 */
package com.galreren.soft.copying.customview.cart;

import android.view.View;
import android.widget.TextView;

import com.galreren.utils.TaskCallback;

class StepClickListener implements View.OnClickListener {
    final PropertyPicker picker;
    final int min;
    final int step;
    final TaskCallback callback;
    final int index;

    StepClickListener(PropertyPicker picker, int min, int step, int index, TaskCallback callback) {
        this.picker = picker;
        this.min = min;
        this.step = step;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        String stock = picker.numText.getText().toString();
        // An empty field is first filled with min so that parsing sees a number; text that is not
        // an integer still throws NumberFormatException.
        if (stock.length() == 0) {
            TextView numView = picker.numText;
            stock = min + "";
            numView.setText(stock);
        }
        int num = Integer.parseInt(stock);
        num = num + step;
        // Example: text "1", step -1 and min 1 give 0, which is raised to 1, and the update is
        // still sent with 1.
        if (num < min) num = min;
        if (picker.isOutOfRange(num)) return;
        picker.updateCartNum(picker.goodsId, picker.cartId, Integer.toString(num), index, callback);
    }
}
