/*
 * Tapping the sign status row requests it again, with a result toast and permission handling of
 * failed codes turned on.
 */
package com.galreren.soft.copying.view;

import android.view.View;

class SignRefreshClickListener implements View.OnClickListener {
    final MineFragment owner;

    SignRefreshClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fetchData(false);
    }
}
