/*
 * Handles a long press on an address row by asking for deletion in a TipDialog. The dialog's
 * confirm and cancel listeners both hold this object to reach the item, the adapter and the
 * dialog.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Data3;

class AddressLongClickListener implements View.OnLongClickListener {
    final AddressChooseDialog.AddressListAdapter adapter;
    final Data3 item;
    /**
     * Set on each accepted long press so the confirm, cancel and delete-callback paths can close
     * the same dialog.
     */
    TipDialog dialog;

    AddressLongClickListener(AddressChooseDialog.AddressListAdapter addressListAdapter, Data3 item) {
        this.adapter = addressListAdapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // With fewer than two addresses, for example one, deletion is refused with a toast, so
        // this path never empties the list.
        if (adapter.owner.addresses.size() < 2) {
            Toast.makeText(CopyingApp.getInstance(), R.string.addr1s, Toast.LENGTH_SHORT).show();
            return false;
        }
        dialog = new TipDialog(adapter.owner.activity, adapter.owner.activity.getResources().getString(R.string.confirm_del), new AddressDeleteConfirmListener(this), new AddressDeleteCancelListener(this));
        dialog.show();
        // Returning false reports the long press as not consumed, whether or not the dialog
        // opened.
        return false;
    }
}
