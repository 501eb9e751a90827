/*
 * Picks a person from the search grid: the dialog closes, then the entry at the clicked position
 * goes to the dialog's onItemSelected. That entry comes from dataList, the same list the adapter
 * shows.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean_2.chat2.Data;

class PersonItemClickListener implements AdapterView.OnItemClickListener {
    final SearchMorePersonDialog owner;

    PersonItemClickListener(SearchMorePersonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.dismiss();
        Data data = owner.dataList.get(position);
        owner.onItemSelected(data);
    }
}
