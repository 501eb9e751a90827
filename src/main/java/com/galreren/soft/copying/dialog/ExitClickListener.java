/*
 * Finishes the given activity on click. PrivacyDialog passes it as its second button listener.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final Activity activity;

    ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
