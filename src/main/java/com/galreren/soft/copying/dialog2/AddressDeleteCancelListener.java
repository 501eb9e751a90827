/*
 * Closes the delete confirmation dialog that AddressLongClickListener opened, leaving the address
 * list and selection untouched.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class AddressDeleteCancelListener implements View.OnClickListener {
    final AddressLongClickListener owner;

    AddressDeleteCancelListener(AddressLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.cancel();
    }
}
