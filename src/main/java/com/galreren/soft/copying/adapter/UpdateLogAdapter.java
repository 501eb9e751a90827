/*
 * Shows update log entries in a RecyclerView, binding each entry's content, version and save time
 * into a holder made from updatelog_list_item. The list and context are the items and context
 * fields of BaseRecyclerAdapter. setData replaces items and refreshes the whole list.
 */
package com.galreren.soft.copying.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.BaseRecyclerAdapter;
import com.galreren.soft.copying.bean.Updatelog;

import java.util.ArrayList;
import java.util.List;

public class UpdateLogAdapter extends BaseRecyclerAdapter<Updatelog> {
    /**
     * Starts with an empty list, so the adapter can be attached before any data arrives.
     */
    public UpdateLogAdapter(Context context) {
        this(new ArrayList<Updatelog>(), context);
    }

    public UpdateLogAdapter(List<Updatelog> list, Context context) {
        super(list, context);
    }

    public void setData(List<Updatelog> list) {
        // The passed list is stored by reference, so later changes to it show on the next refresh.
        this.items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView for layout parameters but not attached to it, as
        // RecyclerView does the attaching itself.
        return new UpdateLogViewHolder(LayoutInflater.from(context).inflate(R.layout.updatelog_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Updatelog updateLog = items.get(position);
        // The cast holds because onCreateViewHolder only ever builds UpdateLogViewHolder.
        UpdateLogViewHolder updateLogViewHolder = (UpdateLogViewHolder) holder;
        updateLogViewHolder.contentView.setText(updateLog.getContent());
        updateLogViewHolder.versionView.setText(updateLog.getVersion());
        updateLogViewHolder.timeView.setText(updateLog.getSaveTime());
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets text;
     * imageView is found but the adapter never sets it.
     */
    class UpdateLogViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        TextView versionView;
        ImageView imageView;
        TextView timeView;

        public UpdateLogViewHolder(View itemView) {
            super(itemView);
            contentView=(TextView)itemView.findViewById(R.id.textViewContent);
            versionView=(TextView)itemView.findViewById(R.id.textViewVersion);
            imageView=(ImageView)itemView.findViewById(R.id.imageView);
            timeView=(TextView)itemView.findViewById(R.id.time);
        }
    }

}
