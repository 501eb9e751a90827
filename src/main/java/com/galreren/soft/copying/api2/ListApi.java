/*
 * Groups an icon page fetch and a feedback submission, both forwarded to MiscApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.MiscApi;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

public class ListApi {


    public static void fetchIcons(int page, TaskCallback callback) {
        MiscApi.fetchIcons(page, callback);
    }


    /**
     * Reports through a Callback2 typed to Root, while fetchIcons uses a TaskCallback.
     */
    public static void submitFeedback(String title, String logo, String content, String filterMode, Callback2<Root> callback2) {
        MiscApi.submitFeedback(title, logo, content, filterMode, callback2);
    }
}
