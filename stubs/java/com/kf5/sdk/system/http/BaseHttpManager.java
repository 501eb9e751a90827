// Stands in for the kf5 SDK's HTTP base (com.kf5.sdk.system.http.BaseHttpManager): a plain GET on a background thread.
package com.kf5.sdk.system.http;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.system.listener.UploadListener;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class BaseHttpManager {
    protected void sendRequest(final String url, final ArrayMap<String, String> params, final UploadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    listener.onSuccess(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                } catch (Exception e) {
                    listener.onFailure(e.getMessage());
                }
            }
        }).start();
    }
}
