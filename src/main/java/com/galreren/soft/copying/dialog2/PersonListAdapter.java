/*
 * Gives FocusGridAdapter the row layout for the person search grid. The list passed in is the
 * dialog's dataList, so rows appended there appear after notifyDataSetChanged.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.FocusGridAdapter;

import java.util.List;

class PersonListAdapter extends FocusGridAdapter {
    final SearchMorePersonDialog owner;

    PersonListAdapter(SearchMorePersonDialog owner, List mData) {
        super(mData);
        this.owner = owner;
    }

    @Override
    protected int layoutId() {
        return R.layout.zone_search_more_person_dialog_item;
    }
}
