/*
 * Selects the tapped address row: it records the row position as the dialog's selectedIndex,
 * closes the dialog and redraws the list with the new selection.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class ItemSelectListener implements View.OnClickListener {
    final AddressChooseDialog.AddressListAdapter adapter;
    final int position;

    ItemSelectListener(AddressChooseDialog.AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.selectedIndex = position;
        adapter.owner.dismiss();
        adapter.owner.adapter.notifyDataSetChanged();
    }
}
