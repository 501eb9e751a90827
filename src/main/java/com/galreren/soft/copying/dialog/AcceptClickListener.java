/*
 * Wraps a click listener so that, after it runs, a true flag is stored under
 * PrivacyDialog.acceptKey in a private preferences file of the same name.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.view.View;

final class AcceptClickListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final Activity activity;

    AcceptClickListener(View.OnClickListener okListener, Activity activity) {
        listener = okListener;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        // The flag is saved only after the wrapped listener returns, so an exception there leaves
        // acceptance unrecorded. commit writes it before onClick returns.
        activity.getSharedPreferences(PrivacyDialog.acceptKey, 0).edit().putBoolean(PrivacyDialog.acceptKey, true).commit();
    }
}
