/*
 * Shows anti-theft search results: on success the returned items replace the adapter's list, and
 * the activity updates its empty-state view from the same list.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.adapter2.AntiTheftAdapter;
import com.galreren.soft.copying.bean.AntiTheftInformationKindList1Item;
import com.galreren.soft.copying.bean.AntiTheftInformationKindList1Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class AntiTheftSearchCallback extends Callback2<AntiTheftInformationKindList1Root> {

    final AntiTheftInformationSearchActivity activity;

    AntiTheftSearchCallback(AntiTheftInformationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AntiTheftInformationKindList1Root list1Root) {
        if (list1Root.ok()) {
            List<AntiTheftInformationKindList1Item> list = list1Root.getData();
            ((AntiTheftAdapter) activity.adapter).setItems(list);
            activity.updateEmptyView(list);
        }
        // Runs on both branches, so a failed search still reports the server's message.
        ToastUtil.showToast(list1Root.getMsg());
    }
}
