/*
 * Reacts to a tap on a tag in the kind adapter. It finds the same item in the main list and
 * scrolls that list so the item sits at the top. It then shows the item's tag in a toast and marks
 * it selected in both lists.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galreren.soft.copying.adapter2.TagAdapter;
import com.galreren.soft.copying.bean.ITagItem;
import com.galreren.soft.copying.ui.ToastUtil;

import java.util.List;

class AntiTheftKindItemClickListener implements View.OnClickListener {

    final AntiTheftInformationKindList0Activity.KindAdapter holder;
    final ITagItem item;
    final int position;

    AntiTheftKindItemClickListener(AntiTheftInformationKindList0Activity.KindAdapter holder, ITagItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        List<ITagItem> items = ((TagAdapter) holder.activity.adapter).getItems();
        LinearLayoutManager llm = holder.activity.layoutManager;
        // The index found here is the item's place in the main list, which is not the same as
        // position, the row in the kind adapter; indexOf returns -1 when the item is absent.
        int index = items.indexOf(item);
        llm.scrollToPositionWithOffset(index, 0);
        ToastUtil.showCustomToast(holder.activity, item.getTag());
        ((TagAdapter) holder.activity.adapter).setSelectedPosition(index);

        holder.setSelected(position);
    }
}
