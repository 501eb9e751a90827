/*
 * Reports a failed name-change request with the fixed toast text tag144. The error itself is not
 * inspected, and the edit screen is left open.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class NameUpdateErrorCallback implements NetCallbacks.ErrorListener {
    final SubmitNameClickListener submitter;

    NameUpdateErrorCallback(SubmitNameClickListener submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag144), Toast.LENGTH_LONG).show();
    }
}
