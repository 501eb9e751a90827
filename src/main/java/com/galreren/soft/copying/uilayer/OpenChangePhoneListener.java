/*
 * On click, starts ChangePhoneActivity from the account screen with no extras and does not finish
 * the account screen.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class OpenChangePhoneListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenChangePhoneListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChangePhoneActivity.class);
        activity.startActivity(intent);
    }
}
