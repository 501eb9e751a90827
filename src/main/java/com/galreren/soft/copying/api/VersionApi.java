package com.galreren.soft.copying.api;

import android.content.pm.PackageManager;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class VersionApi {
    /**
     * Asks whether a newer app than the installed version exists. The listener gets the whole
     * answer as a JSONObject: code 200 with data {version, content, url}, or 400 with msg.
     */
    public static void checkVersion(TaskCallback callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.checkVersionUrl);
        try {
            CopyingApp app = CopyingApp.getInstance();
            params.addBodyParameter("version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        x.http().post(params, new VersionCheckCallback(callback));
    }
}
