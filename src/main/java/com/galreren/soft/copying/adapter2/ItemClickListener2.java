/*
 * Opens AntiTheftInformationDetailActivity for one anti-theft row and passes the item's id under
 * the "id" extra; the NameId is captured at bind time, so a click uses that object even if the
 * list changes later.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.NameId;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationDetailActivity;

class ItemClickListener2 implements View.OnClickListener {
    final AntiTheftAdapter owner;
    final NameId item;

    ItemClickListener2(AntiTheftAdapter owner, NameId item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, AntiTheftInformationDetailActivity.class);
        intent.putExtra("id", item.getId());
        owner.context.startActivity(intent);
    }
}
