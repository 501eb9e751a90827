/*
 * Parses the profile answer text into RealRoot and, on code "200" with data present, copies it
 * into RealnameActivity's inputs and photo pickers; RealnameRefreshListener relies on it to stop
 * the spinner on both outcomes.
 */
package com.galreren.soft.copying.uilayer_2;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.RealData;
import com.galreren.soft.copying.bean_3.RealRoot;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.Collections;

/**
 * Fills the form with the real-name data already on the server: name, ID number and the four
 * photos, one per picker in the order of RealnameActivity.adapters.
 */
class RealnameDataCallback extends TaskCallback {
    final RealnameActivity activity;

    RealnameDataCallback(RealnameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // Stopped before parsing, so the early return below also leaves the spinner off.
        activity.refreshLayout.setRefreshing(false);
        RealRoot root = JSON.parseObject((String) o, RealRoot.class);
        RealData data = root.getData();
        if (!"200".equals(root.getCode()) || data == null) {
            return;
        }
        activity.nameInput.setText(data.getTrueName());
        activity.idInput.setText(data.getUserCardNum());
        String[] pics = {data.getPic1(), data.getPic2(), data.getPic3(), data.getPic4()};
        for (int i = 0; i < pics.length; i++) {
            if (pics[i] != null) {
                // A null picture leaves its picker unchanged; otherwise the server path, such as
                // "a.png", becomes baseUrl + "/a.png" as that picker's only photo.
                activity.adapters[i].setPhotos(Collections.singletonList(ApiUrls.baseUrl + "/" + pics[i]));
                activity.adapters[i].notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Object o) {
        activity.refreshLayout.setRefreshing(false);
    }
}
