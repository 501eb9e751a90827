package com.galreren.soft.copying.dialog;

import android.view.View;

/**
 * Click handler that closes the ImageChoiceDialog it was built with by calling cancel on it.
 */
class CancelClickListener5 implements View.OnClickListener {

    final ImageChoiceDialog dialog;
    CancelClickListener5(ImageChoiceDialog host) {
        this.dialog = host;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
