/*
 * Finishes the non-QT tracking path. When UploadApi's query succeeds, it starts KdActivity with
 * the carrier display name under d1, the tracking number under d2 and the query result under d3.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer.KdActivity;
import com.galreren.utils.TaskCallback;

import java.io.Serializable;

class ExpressQueryCallback extends TaskCallback {
    final ExpressClickListener owner;

    ExpressQueryCallback(ExpressClickListener paramExpressClickListener) {
        this.owner = paramExpressClickListener;
    }

    @Override
    public void onSuccess(Object paramObject) {
        Intent localIntent = new Intent(AppConfig.currentActivity, KdActivity.class);
        localIntent.putExtra("d1", this.owner.expressName);
        localIntent.putExtra("d2", this.owner.item.getExpressNum());
        // The result is cast to Serializable to fit the extra, so a result of any other type
        // throws ClassCastException here.
        localIntent.putExtra("d3", (Serializable) paramObject);
        AppConfig.currentActivity.startActivity(localIntent);
    }
}
