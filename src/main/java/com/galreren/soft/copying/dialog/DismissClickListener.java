package com.galreren.soft.copying.dialog;

import android.view.View;

/**
 * Closes the picker dialog, leaving the edit dialog under it open.
 */
class DismissClickListener implements View.OnClickListener {

    final ItemPickDialog parent;

    DismissClickListener(ItemPickDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.dismiss();
    }
}
