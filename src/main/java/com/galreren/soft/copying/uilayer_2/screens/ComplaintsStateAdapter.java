/*
 * Adapts StateAdapter for the complaints list. The pin-toggle and delete hooks call ComplaintsTask
 * with the item id, and ToggleCallback and DeleteCallback take the replies back to activity. Each
 * bound row also gets a click listener that opens the detail screen.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.adapter2.StateAdapter;
import com.galreren.soft.copying.api2.ComplaintsTask;
import com.galreren.soft.copying.bean.State;

import java.util.List;

class ComplaintsStateAdapter extends StateAdapter
{
    final ComplaintsListHolder activity;

    ComplaintsStateAdapter(ComplaintsListHolder activity
            ,List items, Context context)
    {
        super(items,context);
        this.activity=activity;
    }

    @Override
    protected void onTopToggle(State item,final int position)
    {
        // The flag sent is true for every row except position 0; for example, toggling row 3 sends
        // true and toggling row 0 sends false.
        ComplaintsTask.setFlag(position!=0,item.getId(),new ToggleCallback(this));
    }

    @Override
    protected void onDeleteItem(State item,int position)
    {
        ComplaintsTask.deleteComplaint(item.getId(),new DeleteCallback(this));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        super.onBindViewHolder(holder,position);
        // A new listener is made on each bind, and it captures the position being bound.
        holder.itemView.setOnClickListener(new ComplaintDetailClickListener(this,position));
    }
}
