/*
 * Sends the selected item's text to CodeRebirthActivity through setHcsText, then cancels the
 * dialog. The dialog's context must be that activity for the cast.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

class ValuePickerSelectListener implements android.view.View.OnClickListener {
    final ValuePickerDialog owner;
    ValuePickerSelectListener(ValuePickerDialog dialog){
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        ((CodeRebirthActivity)owner.context).setHcsText(owner.items.get(owner.picker.getValue()));
        owner.cancel();
    }
}
