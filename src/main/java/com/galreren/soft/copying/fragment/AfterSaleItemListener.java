/*
 * Opens the detail dialog for the tapped record; position indexes host.items directly, so items
 * must be the list the adapter shows.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;
import android.widget.AdapterView;

class AfterSaleItemListener implements AdapterView.OnItemClickListener {
    final AfterSaleFragment host;

    AfterSaleItemListener(AfterSaleFragment host){
        this.host=host;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        host.showDetail(host.items.get(position));
    }
}
