package com.galreren.soft.copying.dialog;

import android.view.View;

/**
 * Closes the dialog held by the parent's content, not the picker dialog itself.
 */
class DismissClickListener implements View.OnClickListener {

    final ItemPickDialog parent;

    DismissClickListener(ItemPickDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.dialog.dismiss();
    }
}
