package com.galreren.soft.copying.dialog;

import android.view.View;

class SelectItemClickListener implements View.OnClickListener {

    final ItemPickDialog parent;

    SelectItemClickListener(ItemPickDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        // The element at getPosition() must be a CharSequence, or the cast throws; the picker
        // closes after the text is copied.
        parent.content.input.setText((CharSequence) parent.content.items.get(parent.getPosition()));
        parent.dismiss();
    }
}
