/*
 * Closes ContentActivity once the request started by ContentDeleteClickListener succeeds; only
 * success is handled here.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class ContentDeleteCallback extends TaskCallback {
    final ContentDeleteClickListener owner;

    ContentDeleteCallback(ContentDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        owner.activity.finish();
    }
}
