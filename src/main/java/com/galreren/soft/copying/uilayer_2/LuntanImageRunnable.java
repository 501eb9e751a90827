/*
 * Shows the held bitmap in LuntanActivity's image view only when the response parses to a Root
 * whose code is the string "200".
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.api.ResponseUtils;
import com.galreren.soft.copying.bean.Root;

class LuntanImageRunnable implements Runnable {
    final LuntanImageCallback owner;
    final Object response;

    LuntanImageRunnable(LuntanImageCallback owner, Object response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // A null Root counts as failure and leaves the image unchanged.
        Root root = ResponseUtils.parseRootOrNull(response);

        if (root != null && "200".equals(root.getCode())) {
            owner.activity.imageView.setImageBitmap(owner.bitmap);
        }
    }
}
