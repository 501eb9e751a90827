/*
 * Click handler that dismisses the AreaNameDialog it was created with.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final AreaNameDialog dialog;

    DismissClickListener2(AreaNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
