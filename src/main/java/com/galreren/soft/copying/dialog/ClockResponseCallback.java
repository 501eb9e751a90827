/*
 * Parses the response into Root with fastjson. The clock list is stored on the DataEditDialog and
 * the item picker opens only when the code equals the string "200"; any other code does nothing.
 */
package com.galreren.soft.copying.dialog;

import com.alibaba.fastjson.JSON;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean_2.time.Root;

class ClockResponseCallback implements NetCallbacks.ResponseListener<String> {

    final  DataEditDialog owner;

    ClockResponseCallback(DataEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        final Root root = JSON.parseObject(response, Root.class);
        if ("200".equals(root.getCode())) {
            owner.items = root.getClock();
            owner.showItemPicker();
        }
    }
}
