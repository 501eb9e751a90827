/*
 * Handles the response of the first-level anti-theft kind request. On success the returned kinds
 * fill the activity's main tag adapter, and the activity filters out duplicate tags from that same
 * data to fill its second adapter. Whatever the outcome, including an error, the optional refresh
 * callback is told that loading has ended, so a running refresh indicator can stop.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.adapter2.TagAdapter;
import com.galreren.soft.copying.bean.AntiTheftInformationKind;
import com.galreren.soft.copying.bean.AntiTheftInformationList0Root;
import com.galreren.soft.copying.bean.ITagItem;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class AntiTheftKindCallback extends Callback2<AntiTheftInformationList0Root> {

    final AntiTheftInformationKindList0Activity activity;
    final RefreshRegistrar.RefreshCallback onFinish;

    AntiTheftKindCallback(AntiTheftInformationKindList0Activity activity, RefreshRegistrar.RefreshCallback onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void onResult(AntiTheftInformationList0Root result) {
        // When ok() is false, both lists keep their previous contents.
        if (result.ok()) {
            List<AntiTheftInformationKind> data = result.getData();
            ((TagAdapter) activity.adapter).setItems(data);
            List<ITagItem> list2 = activity.filterDuplicateTags(data);
            activity.adapter2.setItems(list2);
        }
        if (onFinish != null) onFinish.onRefreshComplete();
    }

    @Override
    public void onError(Object error) {
        if (onFinish != null) onFinish.onRefreshComplete();
    }
}
