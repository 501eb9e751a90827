/*
 * Task callback used by the shop item quantity picker. A success passes its value straight to the
 * result handler, while a failure reaches no handler at all.
 */
package com.galreren.soft.copying.view.support;

import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.utils.TaskCallback;

class ShopItemCallback extends TaskCallback {

    final ShopItemViewBinder owner;
    final ResultHandler callback;


    ShopItemCallback(ShopItemViewBinder owner, ResultHandler callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object param) {
        callback.onResult(param);
    }

    @Override
    public void onFailure(Object param) {
    }

}
