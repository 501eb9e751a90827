/*
 * Guards the lettering checkbox. Checking it while the typed quantity is below ShopHome.minNum
 * opens a dialog that explains that minimum. Confirming resets the quantity to the minimum through
 * ResetNumListener, and cancelling unchecks the box through UncheckLetteringListener.
 */
package com.galreren.soft.copying.popup;

import android.widget.CompoundButton;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.dialog.UpdateDialog;

class LetteringCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ShopPopup popup;
    public UpdateDialog dialog;

    LetteringCheckListener(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int curNum = 0;
        try {
            // An empty or non-numeric field leaves curNum at 0, so it counts as below the minimum.
            curNum = Integer.parseInt(popup.numView.getText().toString());
        } catch (Exception e) {
        }
        if (isChecked && curNum < ShopHome.minNum) {
            // The dialog is built once and then reused, so its text keeps the ShopHome.minNum
            // value in effect at that first build.
            if (null == dialog) {
                dialog = new UpdateDialog(popup.context);
                dialog.setContent(CopyingApp.getInstance().getString(R.string.tag110),
                        CopyingApp.getInstance().getString(R.string.tag111) + ShopHome.minNum
                        + CopyingApp.getInstance().getString(R.string.tag112) + ShopHome.minNum,
                        new ResetNumListener(this));
                dialog.setDismissOnConfirm(true);
                // Both dialog listeners hold this object, and reach the popup's views through its
                // popup field.
                dialog.setCancelListener(new UncheckLetteringListener(this));
                dialog.setCancelable(false);
            }
            dialog.show();
        }
    }
}
