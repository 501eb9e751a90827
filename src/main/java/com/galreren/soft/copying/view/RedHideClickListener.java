/*
 * Click handler that has its MyFragment fetch its data again, passing false.
 */
package com.galreren.soft.copying.view;

import android.view.View;

class RedHideClickListener implements View.OnClickListener {

    final MyFragment owner;

    RedHideClickListener(MyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fetchData(false);
    }
}
