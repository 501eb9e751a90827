/*
 * Applies a version lookup reply for the stored hardware code, without filling in the version text
 * fields as HardwareVersionCallback does.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.bean.update.Data;
import com.galreren.soft.copying.bean.update.Version;
import com.galreren.utils.TaskCallback;

/**
 * 版本查询回调: 应用版本数据
 */
class VersionCallback extends TaskCallback {
    final HardwareUpdateActivity activity;
    final String code;

    VersionCallback(HardwareUpdateActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onSuccess(Object response) {
        Version version = (Version) response;
        // Only code 200 is applied, and any other reply is ignored.
        if ("200".equals(version.getCode())) {
            Data data = version.getData();
            activity.showVersionStatus(code, data);
        }
    }
}
