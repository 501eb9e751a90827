/*
 * Opens ZaiShengActivity from the root_3 tile of HomeItem2Fragment, passing the R.string.tag104
 * text under the "cardtype" extra.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.ZaiShengActivity;

class ZaiShengClickListener2 implements View.OnClickListener {
    final HomeItem2Fragment fragment;

    ZaiShengClickListener2(HomeItem2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other HomeItem2Fragment tiles, this one starts its activity without calling
        // BleConnection.connectWithRetry.
        Intent intent = new Intent(this.fragment.activity, ZaiShengActivity.class);
        intent.putExtra("cardtype", CopyingApp.getInstance().getString(R.string.tag104));
        this.fragment.activity.startActivity(intent);
    }
}
