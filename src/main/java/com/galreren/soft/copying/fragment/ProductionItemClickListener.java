/*
 * Item click listener on ProductionFragment's pager adapter; onItemClick does nothing for any
 * position.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;
import android.widget.AdapterView;

class ProductionItemClickListener implements AdapterView.OnItemClickListener {
    final ProductionFragment host;

    ProductionItemClickListener(ProductionFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
