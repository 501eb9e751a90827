/*
 * A click listener that only dismisses the address popup it was built with. The popup wires it to
 * the R.id.no view.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class AddressDismissListener implements View.OnClickListener {
    final AddressPopupWindow popup;

    AddressDismissListener(AddressPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
