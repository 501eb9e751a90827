/*
 * List adapter for anti-theft information kinds that keeps NewsAdapter2's row binding and adds a
 * click handler to each row that opens the item's detail screen.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.AntiTheftInformationKindList1Item;
import com.galreren.soft.copying.bean.NameId;

import java.util.List;

public class AntiTheftAdapter extends NewsAdapter2<AntiTheftInformationKindList1Item> {
    /**
     * The arguments are forwarded in swapped order because NewsAdapter2 takes the context first.
     */
    public AntiTheftAdapter(List items, Context context) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final NameId item = items.get(position);
        // A new listener is attached on every bind, and it captures the item object itself rather
        // than its position.
        holder.itemView.setOnClickListener(new ItemClickListener2(this, item));
    }

    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public NameViewHolder(View view) {
            super(view);
            this.nameView = itemView.findViewById(R.id.textViewName);
        }
    }
}
