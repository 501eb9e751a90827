/*
 * Dismisses the popup held by the photo picker; the owner's popup field must be set before any
 * click arrives.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class DismissPickerClickListener implements View.OnClickListener {
    final PhotoPickerBase owner;

    DismissPickerClickListener(PhotoPickerBase owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popup.dismiss();
    }
}
