/*
 * Finishes KeyActivity when the clicked view is returnBtn; clicks on any other view are ignored.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;

class ReturnClickListener implements View.OnClickListener {
    final KeyActivity activity;

    ReturnClickListener(KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.returnBtn) {
            activity.finish();
        }
    }
}
