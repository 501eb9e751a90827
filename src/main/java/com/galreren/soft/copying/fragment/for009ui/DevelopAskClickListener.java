/*
 * Starts DevelopAskListActivity from the owning ServiceFragment's activity whenever the bound view
 * is clicked.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.DevelopAskListActivity;

class DevelopAskClickListener implements View.OnClickListener {
    final ServiceFragment fragment;

    DevelopAskClickListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // fragment.activity is non-null only after onActivityCreated.
        Intent intent = new Intent(fragment.activity, DevelopAskListActivity.class);
        fragment.activity.startActivity(intent);
    }
}
