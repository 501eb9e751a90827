/*
 * Error callback for the adapter's TokenRequest. Any network error shows the same short toast
 * through the application context, and the error object itself is never read.
 */
package com.galreren.soft.copying.adapter;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ErrorToastListener implements NetCallbacks.ErrorListener {
    final PhotoPickAdapter adapter;

    ErrorToastListener(PhotoPickAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag35), Toast.LENGTH_SHORT).show();
    }
}
