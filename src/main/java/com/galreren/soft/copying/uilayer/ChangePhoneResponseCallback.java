/*
 * Handles the server reply to a phone change. Code 200 stores the new phone as both phone and user
 * name and closes the screen. Code 510 logs the user out.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks.ResponseListener;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

import org.json.JSONException;
import org.json.JSONObject;

class ChangePhoneResponseCallback implements ResponseListener<String> {
    final ChangePhoneActivity activity;
    final String phone;

    ChangePhoneResponseCallback(ChangePhoneActivity changePhoneActivity, String phone) {
        activity = changePhoneActivity;
        this.phone = phone;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (200 == object.getInt("code")) {
                CopyingApp.getUserData().setPhone(phone);
                CopyingApp.getUserData().setUserName(phone);
                activity.finish();
            } else if ("510".equals(object.getString("code"))) {
                ActivityStack.getInstance().logout();
            }
            // This runs after either branch and for any other code, so success and logout also
            // show the message. A missing code or msg jumps to the catch, and then nothing is
            // shown.
            Toast.makeText(CopyingApp.getInstance(), object.getString("msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
