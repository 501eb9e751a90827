/*
 * Photo-pick adapter for the area name dialog that inflates the yyzz_uppic_item layout and always
 * reports exactly one cell, whatever data the base adapter holds.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;

class UpPicAdapter extends PhotoPickAdapter {
    private final AreaNameDialog owner;
    UpPicAdapter(AreaNameDialog owner, Activity activity, boolean needCamera) {
        super(activity, needCamera);
        this.owner = owner;
    }
    @Override
    protected int getItemLayout() {
        return R.layout.yyzz_uppic_item;
    }

    @Override
    public int getCount() {
        return 1;
    }

}
