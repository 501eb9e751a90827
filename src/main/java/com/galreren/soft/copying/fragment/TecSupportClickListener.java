/*
 * Forwards a click to TecSupportFragment.onSupportClick with an empty string.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

class TecSupportClickListener implements View.OnClickListener {
    final TecSupportFragment owner;

    TecSupportClickListener(TecSupportFragment tecSupportFragment) {
        this.owner = tecSupportFragment;
    }

    @Override
    public void onClick(View v) {
        owner.onSupportClick("");
    }
}
