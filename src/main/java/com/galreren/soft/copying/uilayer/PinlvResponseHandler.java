/*
 * Parses the reply into Pinlvs with fastjson. On code 200 it stores the result on the activity and
 * starts the copy. Otherwise it reports the error through ResponseUtils and re-enables the
 * buttons.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean.Pinlvs;

class PinlvResponseHandler implements NetCallbacks.ResponseListener<String> {
    final KeyCopyHelper owner;

    PinlvResponseHandler(KeyCopyHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        boolean check = false;
        try {
            Pinlvs pinlv = JSON.parseObject(response, Pinlvs.class);
            check = "200".equals(pinlv.getCode());
            if (check) {
                owner.activity.pinlv = pinlv;
                owner.activity.startCopy();
            } else {
                ResponseUtils.checkResponseError(response);
                owner.activity.setButtonsEnabled(true);
            }
        } catch (Exception e) {
            owner.activity.setButtonsEnabled(true);
        }
        // After a 200 reply the wait dialog is left open, since startCopy continues the flow. A
        // non-200 code or a parse failure closes it.
        if (!check) {
            owner.activity.waitDialog.dismiss();
        }
    }
}
