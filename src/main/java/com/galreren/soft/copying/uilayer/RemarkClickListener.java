/*
 * Opens VideoRemarkActivity for the current key, passing keyId as the "id" extra, read when the
 * click happens.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class RemarkClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    RemarkClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VideoRemarkActivity.class);
        intent.putExtra("id", activity.keyId);
        activity.startActivity(intent);

    }
}
