/*
 * Close button handler for PropertyChooseDialog. It dismisses the dialog without reporting any
 * quantity to its callback.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class PropertyCloseListener implements View.OnClickListener {

    final PropertyChooseDialog host;

    PropertyCloseListener(PropertyChooseDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.dismiss();
    }
}
