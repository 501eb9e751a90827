package com.galreren.soft.copying.dialog;

import android.view.View;

class SelectItemClickListener implements View.OnClickListener {

    final ItemPickDialog parent;

    SelectItemClickListener(ItemPickDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        // The element at getSelectedIndex() must be a CharSequence, or the cast throws; the picker
        // closes after the text is copied.
        parent.dialog.inputView.setText((CharSequence) parent.dialog.items.get(parent.getSelectedIndex()));
        parent.dismiss();
    }
}
