/*
 * Click handler for the phone number in TecSupportDialog. The clicked view must be a TextView, and
 * its text is dialed through callPhone.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;
import android.widget.TextView;

class PhoneClickListener implements View.OnClickListener {

    final TecSupportDialog dialog;

    PhoneClickListener(TecSupportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String phoneNumber = ((TextView) view).getText().toString();
        dialog.callPhone(phoneNumber);
    }
}
