/*
 * Question list adapter built on StateAdapter. It turns the base adapter's toggle and delete hooks
 * into DevelopTask requests, whose callbacks reload page 1 on success, and it makes each row open
 * that question's detail screen.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.adapter2.StateAdapter;
import com.galreren.soft.copying.bean.State;
import com.galreren.soft.copying.api2.DevelopTask;

import java.util.List;

class DevelopAskAdapter extends StateAdapter { // 问题适配器
    final DevelopAskListActivity activity;

    DevelopAskAdapter(DevelopAskListActivity activity, List items,
                      Context context) {
        super(items, context);
        this.activity = activity;
    }

    @Override
    protected void onTopToggle(State item, int position) {
        AskActionCallback k = new AskActionCallback(this);
        // Position 0 sends finishAsk and any other position sends confirmAsk; both replies go to
        // the same callback.
        if (position == 0) {
            DevelopTask.finishAsk(item.getId(), k);
        } else {
            DevelopTask.confirmAsk(item.getId(), k);
        }
    }

    @Override
    protected void onDeleteItem(State item, int position) {
        DevelopTask.cancelAsk(item.getId(), new AskRemoveCallback(this));
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        // The base binding runs first, so the click listener set next replaces any listener the
        // base set on the row.
        super.onBindViewHolder(holder, position);

        holder.itemView.setOnClickListener(new AskItemClickListener(this, position)); // 问题详情
    }
}
