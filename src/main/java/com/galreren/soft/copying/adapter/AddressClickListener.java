/*
 * Handles a click on an address's delete control. With fewer than two addresses it only shows a
 * toast. Otherwise it reuses or lazily creates the adapter's DeleteDialog, shows it, stores the
 * clicked Data3 as the adapter's selection and binds the dialog's confirm action to that item's id
 * through a RemoveItemCallback.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.dialog.DeleteDialog;

class AddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final Data3 data;

    AddressClickListener(AddressAdapter adapter, Data3 data){
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (adapter.addresses.size() < 2)
        {
            Toast.makeText(CopyingApp.getInstance(), R.string.addr1s, Toast.LENGTH_SHORT).show();
            return;
        }
        // One dialog is kept per adapter and reused on later clicks; it is built on whatever
        // activity is current at the first click.
        if (adapter.dataHelper == null){
            adapter.dataHelper = new DeleteDialog(AppConfig.currentActivity);
        }
        adapter.dataHelper.show();
        adapter.selected = data;
        adapter.dataHelper.bindDeleteByTypeOk(adapter.selected.getId(),new RemoveItemCallback(this));
    }
}
