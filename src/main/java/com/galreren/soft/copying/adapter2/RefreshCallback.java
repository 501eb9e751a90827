/*
 * TaskCallback whose onSuccess does nothing; the delete and step callbacks invoke it with null, so
 * those calls currently have no effect.
 */
package com.galreren.soft.copying.adapter2;

import com.galreren.utils.TaskCallback;

class RefreshCallback extends TaskCallback {
    final ShopCarAdapter2 shopCar;
    RefreshCallback(ShopCarAdapter2 shopCar2) {
        this.shopCar = shopCar2;
    }

    @Override
    public void onSuccess(Object root) {

    }
}
