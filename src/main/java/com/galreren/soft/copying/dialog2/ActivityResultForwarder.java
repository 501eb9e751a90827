/*
 * Gives the address choice dialog its activity results, which a dialog does not receive itself, by
 * passing each one to the dialog's onActivityResult.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Intent;

import com.galreren.soft.copying.uilayer.BaseActivity;

class ActivityResultForwarder implements BaseActivity.ActivityResultListener {
    final AddressChooseDialog owner;

    ActivityResultForwarder(AddressChooseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        owner.onActivityResult(requestCode, resultCode, data);
    }
}
