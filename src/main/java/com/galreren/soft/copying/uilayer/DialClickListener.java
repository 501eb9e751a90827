/*
 * Opens the dialer with the number in the activity's phone text. Nothing is called until the user
 * does so, and no call permission is needed.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialClickListener implements View.OnClickListener {
    final TecphoneActivity activity;

    DialClickListener(TecphoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phoneText.getText())));
    }
}
