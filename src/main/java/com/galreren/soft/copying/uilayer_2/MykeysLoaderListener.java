/*
 * Starts a fresh load of the key list for ListLoader. It keeps the caller's callback in loader2,
 * resets pageIndex to 1, and requests page 1 with 10 rows into activity.itemListener.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.api2.ShopApi;
import com.galreren.soft.copying.customactivity.listactivity.ListLoader;
import com.galreren.utils.TaskCallback;

class MykeysLoaderListener implements ListLoader {
    final MykeysActivity activity;

    MykeysLoaderListener(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void load(TaskCallback callback) {
        activity.loader2 = callback;
        activity.pageIndex = 1;
        ShopApi.loadKeysPage(activity.pageIndex, 10, activity.itemListener);
    }
}
