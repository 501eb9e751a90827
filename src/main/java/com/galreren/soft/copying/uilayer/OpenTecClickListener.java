/*
 * Opens TecActivity for the current key, passing keyId as the "id" extra. The id is read at click
 * time, so it follows the activity's current keyId.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class OpenTecClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    OpenTecClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TecActivity.class);
        intent.putExtra("id", activity.keyId);
        activity.startActivity(intent);
    }
}
