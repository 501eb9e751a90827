/*
 * Click handler that closes the List1 screen by finishing its activity.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

final class List1CloseListener implements android.view.View.OnClickListener {
    final List1Activity activity;

    List1CloseListener(List1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
