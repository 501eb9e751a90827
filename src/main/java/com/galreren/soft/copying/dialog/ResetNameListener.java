/*
 * Cancel handler for showKeyName that clears the input, restores the keynamehint hint that
 * showKeyName replaced, and dismisses the dialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.R;

class ResetNameListener implements View.OnClickListener {

    final KeyNameDialog dialog;

    ResetNameListener(KeyNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.inputView.setText("");
        dialog.inputView.setHint(R.string.keynamehint);
        dialog.dismiss();
    }
}
