/*
 * Feeds TecActivity's adapter from a loaded reply page. Only a String result that ResponseUtils
 * does not flag as an error is parsed; anything else leaves the list unchanged.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean_2.chat.Page;
import com.galreren.utils.TaskCallback;

/**
 * Lists the replies of the answer's page; failures (handed over as non-strings) are ignored.
 */
class TecRepliesCallback extends TaskCallback {
    final TecActivity activity;

    TecRepliesCallback(TecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof String && !ResponseUtils.checkResponseError(obj)) {
            // The Page is read from the body's "data" object, and its list is handed to the
            // adapter through setChats.
            Page page = JSON.parseObject((String) obj).getJSONObject("data").toJavaObject(Page.class);
            activity.adapter.setChats(page.getList());
        }
    }
}
