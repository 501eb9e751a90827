/*
 * Handles the result of publishing from ZoneFragment. On a non-null response it shows the tag108
 * toast, dismisses the popup if one is open, and hides the input bar and keyboard.
 */
package com.galreren.soft.copying.fragment;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.TaskCallback;

import java.util.List;

class PublishCallback extends TaskCallback {
    final ZoneFragment host;
    PublishCallback(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public void onSuccess(Object o) {
        List<Integer> response = (List<Integer>) o;
        // A null response is ignored, and the input stays as it was.
        if (response != null) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag108), Toast.LENGTH_SHORT).show();
            if(host.popupWindow!=null)
            {
                host.popupWindow.dismiss();
            }
            host.hideKeyboard(true);
        }
    }
}
