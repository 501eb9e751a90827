/*
 * Holder for one attribute cell of PropertyAdapter. It keeps only the item view and the adapter
 * that created it.
 */
package com.galreren.soft.copying.dialog2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PropertyViewHolder extends RecyclerView.ViewHolder {
    final PropertyChooseDialog.PropertyAdapter adapter;

    PropertyViewHolder(PropertyChooseDialog.PropertyAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
