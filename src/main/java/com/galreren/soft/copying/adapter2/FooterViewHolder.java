/*
 * Holds the footer view built by FooterAdapter together with a reference to that adapter.
 */
package com.galreren.soft.copying.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FooterViewHolder extends RecyclerView.ViewHolder {
    final FooterAdapter adapter;
    FooterViewHolder(FooterAdapter ttlFooterAdapter, View itemView) {
        super(itemView);
        adapter = ttlFooterAdapter;
    }
}
