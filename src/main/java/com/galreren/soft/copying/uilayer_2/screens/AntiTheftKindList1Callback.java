/*
 * Handles the second-level anti-theft list response. On success the returned items replace the
 * contents of the activity's adapter. In every case the optional refresh callback is signalled, so
 * a running refresh indicator can stop.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.adapter2.AntiTheftAdapter;
import com.galreren.soft.copying.bean.AntiTheftInformationKindList1Root;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class AntiTheftKindList1Callback extends Callback2<AntiTheftInformationKindList1Root> {

    final AntiTheftInformationKindList1Activity activity;
    final RefreshRegistrar.RefreshCallback onFinish;

    AntiTheftKindList1Callback(AntiTheftInformationKindList1Activity activity, RefreshRegistrar.RefreshCallback onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void onResult(AntiTheftInformationKindList1Root result) {
        // A failed result leaves the adapter unchanged; on success the data goes through a raw
        // List cast, so its element type is not checked here.
        if (result.ok()) {
            ((AntiTheftAdapter) activity.adapter).setItems((List)result.getData());
        }
        if (onFinish != null) onFinish.onRefreshComplete();
    }

    @Override
    public void onError(Object error) {
        if (onFinish != null) onFinish.onRefreshComplete();
    }
}
