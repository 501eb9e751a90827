/*
 * Handles the server reply to a name change sent by SubmitNameClickListener. The reply is parsed
 * as JSON: code "200" stores the submitted name in the user data and closes the edit screen, and
 * code "510" logs the user out. The server's msg is shown as a toast for every reply that parses.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

import org.json.JSONException;
import org.json.JSONObject;

class NameUpdateCallback implements NetCallbacks.ResponseListener<String> {
    final SubmitNameClickListener submitter;
    final String name;

    NameUpdateCallback(SubmitNameClickListener submitter, String name) {
        this.submitter = submitter;
        this.name = name;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("200".equals(jsonObject.getString("code"))) {
                CopyingApp.getUserData().setName(name);
                submitter.activity.finish();
            } else if ("510".equals(jsonObject.getString("code"))) {
                ActivityStack.getInstance().logout();
            }
            Toast.makeText(CopyingApp.getInstance(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
