/*
 * Starts LuntanActivity2 from the owning ServiceFragment's activity whenever the bound view is
 * clicked.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.LuntanActivity2;

class ForumClickListener implements View.OnClickListener {
    final ServiceFragment fragment;

    ForumClickListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // fragment.activity is non-null only after onActivityCreated.
        Intent intent = new Intent(fragment.activity, LuntanActivity2.class);
        fragment.activity.startActivity(intent);
    }
}
