package com.galreren.soft.copying.uilayer;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    ReloadClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The reload button reruns reloadKeyDetail on the detail screen.
        activity.reloadKeyDetail();
    }
}
