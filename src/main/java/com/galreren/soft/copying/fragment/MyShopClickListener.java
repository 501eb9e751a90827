/*
 * Starts MyShopActivity from the ShopFragment host activity when the view is clicked.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.MyShopActivity;

class MyShopClickListener implements View.OnClickListener {
    final ShopFragment outer;

    MyShopClickListener(ShopFragment shopFragment) {
        this.outer = shopFragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity returns null while the fragment is detached, so this click relies on the
        // fragment being attached.
        outer.getActivity().startActivity(new Intent(outer.getActivity(), MyShopActivity.class));
    }
}
