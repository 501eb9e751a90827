/*
 * Holds an ImageAdapter item view together with the adapter that created it, and adds no behaviour
 * of its own.
 */
package com.galreren.soft.copying.customview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ImageViewHolder extends RecyclerView.ViewHolder {

    final ImageAdapter adapter;

    ImageViewHolder(ImageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

}
