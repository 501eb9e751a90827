/*
 * Click handler bound to DeleteDialog's no view; it only cancels that dialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {

    final DeleteDialog dialog;

    CancelClickListener2(DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
