/*
 * Deletes the key at the position captured when the long press opened the dialog, then hands the
 * outcome to MykeyDeleteCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ShopApi;
import com.galreren.soft.copying.bean.Mykey;

class MykeyDeleteClickListener implements View.OnClickListener {
    final MykeysItemLongClickListener owner;
    final int position;

    MykeyDeleteClickListener(MykeysItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position indexes the current pages list, so that list must not change between the long
        // press and this tap.
        ShopApi.deleteKey(((Mykey) owner.activity.pages.getList().get(position)).getId(), new MykeyDeleteCallback(this));
    }
}
