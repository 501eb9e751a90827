/*
 * Opens the AntiTheftInformationKindList1Activity screen when a tag row is tapped, passing the
 * tapped item's id under "id" and its name under "name" as intent extras.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.ITagItem;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationKindList1Activity;

 class AntiTheftKindClickListener implements View.OnClickListener {
    final TagAdapter adapter;
    final ITagItem item;

    public AntiTheftKindClickListener(TagAdapter adapter, ITagItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context starts the activity, so it must be a context that is able to
        // launch activities.
        Intent intent = new Intent(adapter.context, AntiTheftInformationKindList1Activity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("name", item.getName());
        adapter.context.startActivity(intent);
    }
}
