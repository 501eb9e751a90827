/*
 * Asks the address choice dialog to reload its addresses when the user pulls to refresh.
 */
package com.galreren.soft.copying.dialog2;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AddressChooseDialog owner;

    RefreshListener(AddressChooseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadAddresses();
    }
}
