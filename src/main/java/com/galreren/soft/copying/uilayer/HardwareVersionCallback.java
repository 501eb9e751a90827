/*
 * Handles a version lookup reply by filling in the latest version, the size and the release notes,
 * then applying the data for the hardware code given to the constructor.
 */
package com.galreren.soft.copying.uilayer;

import android.text.Html;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.update.Data;
import com.galreren.soft.copying.bean.update.Version;
import com.galreren.utils.TaskCallback;

/**
 * 版本查询回调: 更新UI并应用版本数据
 */
class HardwareVersionCallback extends TaskCallback {
    final HardwareUpdateActivity activity;
    final String code;

    HardwareVersionCallback(HardwareUpdateActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onSuccess(Object response) {
        Version version = (Version) response;
        // A reply with any code other than 200 changes nothing.
        if ("200".equals(version.getCode())) {
            Data data = version.getData();
            // 更新UI
            activity.latestText.setText(DataFormatter.formatVersion(data.getCode()));
            activity.sizeText.setText(data.getSize() + CopyingApp.getInstance().getString(R.string.tag347));
            // The info text is rendered as HTML.
            activity.versionInfoText.setText(Html.fromHtml(data.getInfo()));
            activity.showUpdatePrompt();
            // 应用版本数据
            activity.showVersionStatus(code, data);
        }
    }
}
