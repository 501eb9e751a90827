/*
 * Back button handler that closes the text-editing screen by finishing its activity.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

final class ModifyBackListener implements View.OnClickListener {
    final ModifyTextBaseActivity activity;

    ModifyBackListener(ModifyTextBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
