/*
 * Error listener that ignores the error's details and shows a short, fixed network-error toast
 * using the application instance.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

public class NetErrorCallback implements NetCallbacks.ErrorListener{

    @Override
    public void onError(NetCallbacks.NetError error) {
        Toast.makeText(CopyingApp.getInstance(), "网络异常", Toast.LENGTH_SHORT).show();
    }
}
