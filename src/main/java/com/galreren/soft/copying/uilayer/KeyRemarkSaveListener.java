/*
 * Connects the remark's save button to saveRemark, which posts the edited text to the backend.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * Saves the remark typed under the key.
 */
class KeyRemarkSaveListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    KeyRemarkSaveListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveRemark();
    }
}
