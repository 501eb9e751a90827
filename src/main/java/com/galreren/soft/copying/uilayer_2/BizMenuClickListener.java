package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer3.MenuActivity;

/**
 * Opens the menu screen.
 */
class BizMenuClickListener implements View.OnClickListener {
    final BizActivity activity;

    BizMenuClickListener(BizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MenuActivity.class);
        activity.startActivity(intent);
    }
}
