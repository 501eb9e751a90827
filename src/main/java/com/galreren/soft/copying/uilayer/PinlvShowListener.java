package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.dialog.PinlvChooseDialog;

class PinlvShowListener implements View.OnClickListener {
    final PinlvChooseDialog dialog;

    PinlvShowListener(PinlvChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}
