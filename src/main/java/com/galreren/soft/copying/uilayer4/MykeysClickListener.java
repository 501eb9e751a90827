/*
 * Opens MykeysActivity from MoreActivity when its menu item is tapped. The clicked view is never
 * read, so a call with a null view also works.
 */
package com.galreren.soft.copying.uilayer4;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.MykeysActivity;

class MykeysClickListener implements View.OnClickListener {

    private final MoreActivity activity;

    MykeysClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MykeysActivity.class);
        activity.startActivity(intent);
    }
}
