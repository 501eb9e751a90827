/*
 * After a key is deleted, reaches MykeysActivity through the two owner links, closes the delete
 * dialog, and reloads the key list at 10 rows per page into activity.itemListener.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.api2.ShopApi;
import com.galreren.utils.TaskCallback;

class MykeyDeleteCallback extends TaskCallback {
    final MykeyDeleteClickListener owner;

    MykeyDeleteCallback(MykeyDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        owner.owner.activity.keysAdapter.dismiss();

        // reload the list from the first page
        owner.owner.activity.pageIndex = 1;
        ShopApi.loadKeysPage(owner.owner.activity.pageIndex, 10, owner.owner.activity.itemListener);
    }
}
