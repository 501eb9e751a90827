/*
 * Photo-picker adapter for the upload screens that keeps the activity in step with the pictures.
 * Before its normal refresh it shows the activity's confirm dialog, and after each data change it
 * updates the count text out of 6. Each row gets a delete button where allowed, and the activity
 * loads the row's image.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;

class PicAdapter extends PhotoPickAdapter {

    final BaseUpPicsActivity activity;

    PicAdapter(BaseUpPicsActivity activity, Activity context, boolean isMultiPicker) {
        super(context, isMultiPicker);
        this.activity = activity;
    }

    @Override
    protected void refreshView() {
        activity.showConfirmDialog();
        super.refreshView();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        activity.picCountText.setText(getRawPaths().size()+"/6");
    }

    @Override
    protected int getItemLayout() {
        return activity.getItemLayoutId();
    }

    @Override
    protected int remainingSlots() {
        // Offers the picker at most one slot: any positive remaining count becomes 1, and zero or
        // less becomes 0.
        return (super.remainingSlots() > 0 ? 1 : 0);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        View imageViewDel = view.findViewById(R.id.imageViewDel);
        // Every row but the last gets a delete button. The last row gets one only when it holds
        // the final raw path: with 6 paths and 6 rows, row 5 matches 6 - 1, but with 4 rows and 3
        // paths row 3 is the add slot.
        if (position < getCount() - 1 || position == getRawPaths().size() - 1) {
            imageViewDel.setVisibility(View.VISIBLE);
            imageViewDel.setOnClickListener(new DeletePicClickListener(this, position));
        } else {
            imageViewDel.setVisibility(View.GONE);
        }

        activity.loadImageItem(position, view, parent, getPaths());
        return view;
    }
}
