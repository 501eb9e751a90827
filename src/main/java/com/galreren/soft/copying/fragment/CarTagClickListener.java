/*
 * Jumps a DoorCarListFragment list to the first row carrying the clicked tag and shows that tag in
 * a toast.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean.car.Data;
import com.galreren.soft.copying.ui.ToastUtil;

import java.util.List;

class CarTagClickListener implements AdapterView.OnItemClickListener {
    final DoorCarListFragment owner;
    final List tags;

    CarTagClickListener(DoorCarListFragment doorCarListFragment, List list) {
        this.owner = doorCarListFragment;
        this.tags = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes the owner's tags list, while i indexes this listener's data
        // list. The selection is therefore the first data row whose tag equals the clicked tag. If
        // no row matches, nothing happens.
        for (int i = 0; i < this.tags.size(); i++) {
            String tag = ((Data) this.tags.get(i)).getTag();
            if (tag.equals(this.owner.tags.get(position))) {
                this.owner.listView.setSelection(i);
                ToastUtil.showCustomToast(this.owner.context, tag);
                return;
            }
        }
    }
}
