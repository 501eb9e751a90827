/*
 * On click, starts SearchActivity with the int extra type set to AppConfig.modeOne, and does not
 * finish the current screen.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.AppConfig;

class OpenSearchClickListener implements View.OnClickListener {
    final DiandongmenZaishengActivity activity;

    OpenSearchClickListener(DiandongmenZaishengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // The value is stored as an int under the key type, so the reader must use getInt.
        args.putInt("type", AppConfig.modeOne);
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }
}
