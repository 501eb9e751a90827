/*
 * Supplies a vlayout DelegateAdapter with exactly one item, placed by a FixLayoutHelper. The item
 * is an image 50 by 80 dp in size. Its drawable comes from the owning Mrecyclerview's
 * imageResource, and its clicks reach that view's clickListener through ImageClickListener.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.galreren.soft.copying.R;

class ImageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    final Mrecyclerview mrecyclerview;
    final Context context;

    ImageAdapter(Mrecyclerview mrecyclerview, Context context) {
        this.mrecyclerview = mrecyclerview;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        FixLayoutHelper layoutHelper = new FixLayoutHelper(0, 0);
        layoutHelper.setAlignType(3);
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the size comes from the params set next. At
        // density 2 this gives 100 by 160 px.
        View view = LayoutInflater.from(context).inflate(R.layout.view, null, false);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (50 * density), (int) (80 * density)));
        return new ImageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.imageView);
        // A new listener is attached on every bind. imageResource is read at bind time, so a
        // change to it shows only after the item is rebound.
        imageView.setOnClickListener(new ImageClickListener(this));
        imageView.setImageResource(mrecyclerview.imageResource);
    }

    @Override
    public int getItemCount() {
        // The adapter always reports one item, whatever the data.
        return 1;
    }


}
