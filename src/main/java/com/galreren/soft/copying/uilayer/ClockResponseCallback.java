/*
 * Parses the JSON reply into Root with fastjson. Only when its code is the string 200 does it
 * store the returned clock list as frequencyList, which DeviceInfoClickListener checks before it
 * opens the picker.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean_2.time.Root;

class ClockResponseCallback implements NetCallbacks.ResponseListener<String> {
    final CodeRebirthActivity activity;

    ClockResponseCallback(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String rResponse) {
        Root root = JSON.parseObject(rResponse, Root.class);
        if ("200".equals(root.getCode())) {
            activity.frequencyList = root.getClock();
        }
    }
}
