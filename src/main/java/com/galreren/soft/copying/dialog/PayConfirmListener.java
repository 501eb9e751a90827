/*
 * Requires a payment method to be chosen: pay type 0 shows a toast, and otherwise the member order
 * for that type is fetched and handed to PayCallback.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.RecordApi;
import com.galreren.soft.copying.app.CopyingApp;

class PayConfirmListener implements View.OnClickListener {
    final PayDialog dialog;

    PayConfirmListener(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // payType stays 0 until a radio button or row is tapped.
        if (dialog.payType == 0) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag67), Toast.LENGTH_SHORT).show();
        }
        else {
            RecordApi.fetchMemberByType(dialog.payType, new PayCallback(this));
        }
    }
}
