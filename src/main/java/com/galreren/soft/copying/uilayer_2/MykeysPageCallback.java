/*
 * Receives a page of keys and stores it as activity.pages for scrolling and item lookup. It
 * forwards success or failure to the loader callback saved in loader2, when one is set.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.bean.KeysPages;
import com.galreren.utils.TaskCallback;

class MykeysPageCallback extends TaskCallback {
    final MykeysActivity activity;

    MykeysPageCallback(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.pages = (KeysPages) object;
        if (activity.loader2 != null) {
            activity.loader2.onSuccess(object);
        }
    }

    @Override
    public void onFailure(Object object) {
        if (activity.loader2 != null) {
            activity.loader2.onFailure(object);
        }
    }
}
