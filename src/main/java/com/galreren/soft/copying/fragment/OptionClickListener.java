/*
 * On click, hands the int stored under the "p" argument of a PicMatchFragment to its activity,
 * which must implement IndexCallback.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.IndexCallback;

class OptionClickListener implements View.OnClickListener {
    final PicMatchFragment outer;

    OptionClickListener(PicMatchFragment imageCompareFragment) {
        this.outer = imageCompareFragment;
    }

    @Override
    public void onClick(View v) {
        ((IndexCallback) outer.activity).onIndexSelected(outer.getArguments().getInt("p"));
    }
}
