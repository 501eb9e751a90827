/*
 * Closes MapLocationActivity when the task result, cast to Root, reports ok. On any other result
 * the screen stays open.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class RootResultCallback extends TaskCallback {
    final MapLocationActivity activity;

    RootResultCallback(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Root task = (Root) o;
        if (task.ok())
            this.activity.finish();
    }
}
