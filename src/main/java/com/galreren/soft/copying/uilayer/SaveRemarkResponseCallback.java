/*
 * Parses the remark-save reply as JSON and branches on its code string. On 200, it shows a success
 * toast, returns the remark in the changedRemark extra with result code 200, and finishes. On 510,
 * it logs out through ActivityStack. Any other code shows a fixed failure toast.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

import org.json.JSONException;
import org.json.JSONObject;

class SaveRemarkResponseCallback implements NetCallbacks.ResponseListener<String> {
    final ChangeRemarkActivity activity;

    SaveRemarkResponseCallback(ChangeRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("200".equals(jsonObject.getString("code"))) {
                Toast.makeText(CopyingApp.getInstance(),
                        CopyingApp.getInstance().getString(R.string.tag205), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.putExtra("changedRemark", activity.remarkText);
                // Result code 200 is a custom value, so the calling activity must test for 200
                // rather than RESULT_OK.
                activity.setResult(200, intent);
                activity.finish();
            } else if ("510".equals(jsonObject.getString("code"))) {
                ActivityStack.getInstance().logout();
            } else {
                Toast.makeText(CopyingApp.getInstance(), " \u5907\u6ce8\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks a code field is only printed, and the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
