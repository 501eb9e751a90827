/*
 * Starts AntiTheftInformationKindList0Activity from the owning ServiceFragment's activity on each
 * click.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationKindList0Activity;

class AntiTheftClickListener implements View.OnClickListener {
    final ServiceFragment fragment;

    AntiTheftClickListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // fragment.activity is only set once the fragment's onActivityCreated has run.
        Intent intent = new Intent(fragment.activity, AntiTheftInformationKindList0Activity.class);
        fragment.activity.startActivity(intent);
    }
}
