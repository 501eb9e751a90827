/*
 * Lists ITagItem entries in a RecyclerView grouped by tag: a tag heading appears above the first
 * item of each run of equal tags, each row shows the item's name and gets an
 * AntiTheftKindClickListener, and the heading of the selected row gets another text colour.
 * setSelectedPosition stores the index and redraws all rows.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.ITagItem;

import java.util.List;

public class TagAdapter extends ListRecyclerAdapter<ITagItem>{
    
    /**
     * -1 matches no position, so no heading is highlighted until an index is set.
     */
    private int selectedPosition = -1;
    
    public TagAdapter(List<ITagItem> items, Context context) {
        super(items, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.anti_theft_information_kind_list_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        
        ITagItem item = items.get(position);
        
        TagViewHolder holder = (TagViewHolder) h;
        
        // The tag header is shown only for the first item of each tag group
        if (position == 0) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(item.getTag());
        } else {
            ITagItem formerItem = items.get(position - 1);
            
            // Headings follow runs, not distinct tags: tags A, A, B, A show a heading at positions
            // 0, 2 and 3. getTag() of the current item must be non-null for equals.
            if (!(item.getTag().equals(formerItem.getTag()))) {
                
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText(item.getTag());
            } else {
                holder.tagView.setVisibility(View.GONE);
            }
        }
        holder.nameView.setText(item.getName());
    
        // A new listener on each bind, so a recycled row reports the item now bound to it.
        holder.container.setOnClickListener(new AntiTheftKindClickListener(this, item));
    
        // Only the heading's colour changes; when the heading is GONE the selection shows nothing.
        if (selectedPosition == position) {
            holder.tagView.setTextColor(0xfff57206);
        } else {
            holder.tagView.setTextColor(0xff061f3e);
        }
    }
    
    /**
     * Adds the heading and the clickable container to the base holder, which supplies nameView.
     */
    class TagViewHolder extends AntiTheftAdapter.NameViewHolder {
        
        TextView tagView;
        View container;
        
        public TagViewHolder(View itemView) {
            super(itemView);
            this.tagView = (TextView) itemView.findViewById(R.id.textViewChar);
            this.container = itemView.findViewById(R.id.itemLinearLayout);
        }
    }
    
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
