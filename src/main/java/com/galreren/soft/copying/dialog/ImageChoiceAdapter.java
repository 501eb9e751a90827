/*
 * Supplies the four rows of ImageChoiceDialog's first list. Each row is an inflated item layout
 * whose image is the owner's icon at that row's position.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ImageChoiceAdapter extends BaseAdapter {
    final ImageChoiceDialog owner;
    ImageChoiceAdapter(ImageChoiceDialog d){
        owner = d;
    }

    @Override
    public int getCount() {
        // Fixed at four to match owner.iconResIds. A larger count would index past that array in
        // getView.
        return 4;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = View.inflate(CopyingApp.getInstance(), R.layout.item_btns_d, null);
        ImageView imageView = view.findViewById(R.id.imageView12);
        imageView.setImageResource(owner.iconResIds[i]);
        return view;
    }
}
