package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

/**
 * Shows the server's message. On code "200" the screen closes with a result, which makes the
 * post list that opened it (request 333) reload.
 */
class TextPublishCallback extends TaskCallback {
    final TextActivity activity;

    TextPublishCallback(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A failed request arrives here as its exception, not as the answer text.
        if (result instanceof String) {
            Root root = JSON.parseObject((String) result, Root.class);
            Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
            if ("200".equals(root.getCode())) {
                activity.setResult(TextActivity.RESULT_OK, new Intent());
                activity.finish();
            }
        }
    }
}
