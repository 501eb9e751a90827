/*
 * Click handler for the address screen's add button. It opens AddrSetActivity for a result, tagged
 * with the activity's selectRequestCode, so the activity can recognize the reply when it comes
 * back.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;

class AddressAddClickListener implements View.OnClickListener {
    final AddressActivity activity;

    AddressAddClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(CopyingApp.getInstance(), AddrSetActivity.class);
        activity.startActivityForResult(intent, activity.selectRequestCode);
    }
}
