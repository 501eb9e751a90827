/*
 * Closes the address choice dialog on click without changing the list or the selected index.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final AddressChooseDialog owner;

    DialogDismissClickListener(AddressChooseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
