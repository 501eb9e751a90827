/*
 * Head image click handler: it shows the fragment's avatar picker popup as a drop-down anchored to
 * the host activity's container view, not to the tapped image.
 */
package com.galreren.soft.copying.view;

import android.view.View;

import com.galreren.soft.copying.R;

class PhotoPopupClickListener implements View.OnClickListener {
    final MineFragment owner;

    PhotoPopupClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        View view = owner.activity18.findViewById(R.id.container);

        owner.placeholder().showAsDropDown(view);
    }
}
