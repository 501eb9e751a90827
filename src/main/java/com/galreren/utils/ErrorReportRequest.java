/*
 * Builds the form fields of an error report sent through the BaseRequest network layer.
 * buildParams records the SDK level, a fixed mobileType of 1, the app's versionCode or -1 when the
 * package lookup fails, and an errorLog built from the throwable given to the constructor.
 */
package com.galreren.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class ErrorReportRequest extends BaseRequest {
    final Throwable e;

    ErrorReportRequest(int method, String url, NetCallbacks.ResponseListener<String> listener, NetCallbacks.ErrorListener errorListener, Throwable th) {
        super(method, url, listener, errorListener);
        this.e = th;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> requestParams = new HashMap<>();
        // Numbers are turned into text with "" + because the map holds only strings.
        requestParams.put("mobileVersion", "" + Build.VERSION.SDK_INT);
        requestParams.put("mobileType", "" + 1);
        Context context = CopyingApp.getInstance();
        try {
            requestParams.put("version", "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            requestParams.put("version", "-1");
        }
        StackTraceElement[] stackTrace = this.e.getStackTrace();
        StringBuffer stackTrace2 = new StringBuffer();
        if (stackTrace != null) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                stackTrace2.append(stackTraceElement.toString());
            }
        }
        // Stack frames are joined with no separator, and the phone from CopyingApp.getUserData()
        // follows them directly.
        requestParams.put("errorLog", this.e.toString() + "------" + stackTrace2.toString() + CopyingApp.getUserData().getPhone());
        return requestParams;
    }
}
