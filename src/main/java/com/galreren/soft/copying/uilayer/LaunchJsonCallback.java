/*
 * Handles the launch configuration reply as a JSONObject. Code 200 stores the data object and
 * resizes the top layout, code 400 schedules a delayed launch, and any other code does nothing. A
 * missing code or data field is caught and only printed.
 */
package com.galreren.soft.copying.uilayer;

import org.json.JSONException;
import org.json.JSONObject;

import com.galreren.utils.TaskCallback;

class LaunchJsonCallback extends TaskCallback{
    final LanuchActivity activity;

    LaunchJsonCallback(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject json = (JSONObject) result;
        try {
            if("200".equals(json.getString("code"))){
                // launchConfig is set before resizeTopLayout runs.
                activity.launchConfig = json.getJSONObject("data");
                activity.resizeTopLayout();
            }else if("400".equals(json.getString("code"))){
                activity.scheduleDelayedLaunch();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
