/*
 * Network error listener that ignores the error details and always shows the same long toast with
 * the tag294 string.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

final class LoginErrorHandler implements NetCallbacks.ErrorListener {
    @Override
    public void onError(NetCallbacks.NetError error) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag294), 1).show();
    }
}
