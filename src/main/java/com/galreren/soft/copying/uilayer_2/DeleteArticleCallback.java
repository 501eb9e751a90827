/*
 * Finishes the content screen once the request from DeleteArticleClickListener succeeds; the
 * response data is not read.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class DeleteArticleCallback extends TaskCallback {
    final DeleteArticleClickListener owner;

    DeleteArticleCallback(DeleteArticleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.activity.finish();
    }
}
