/*
 * Wraps the change listener of a lettering checkbox. Each change is first forwarded to the wrapped
 * listener. Then the quantity is read from numView, and if the box was checked with fewer than
 * ShopHome.minNum items, a TipDialog appears that cannot be cancelled. Confirming it sets the
 * minimum through MinNumResetListener, and cancelling it unchecks the box through UncheckListener.
 * Both of those reach back into this object's fields.
 */
package com.galreren.soft.copying.dialog2;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;

final class LetteringCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    final TextView numView;
    final Activity activity;
    final CheckBox checkBox;

    LetteringCheckListener(CompoundButton.OnCheckedChangeListener checkedChangeListener, TextView numView, Activity activity, CheckBox checkBox) {
        this.checkedChangeListener = checkedChangeListener;
        this.numView = numView;
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Forwarding comes first, so the wrapped listener sees every change, even one the tip
        // later reverses.
        if (this.checkedChangeListener != null) this.checkedChangeListener.onCheckedChanged(compoundButton, isChecked);

        int num;
        try {
            num = Integer.parseInt(numView.getText().toString());
        } catch (Exception e) {
            // Empty or non-numeric text counts as 0. For example, "" with a minimum of 5 still
            // brings up the tip when the box is checked.
            num = 0;
        }
        // Unchecking never prompts. Checking with a count of minNum or more passes silently.
        if (isChecked && num < ShopHome.minNum) {
            TipDialog tipDialog = new TipDialog(activity, CopyingApp.getInstance().getString(R.string.tag111) + ShopHome.minNum + CopyingApp.getInstance().getString(R.string.tag112) + ShopHome.minNum, new MinNumResetListener(this));
            tipDialog.setCancelListener(new UncheckListener(this));
            tipDialog.setCancelable(false);
            tipDialog.show();
        }
    }
}
