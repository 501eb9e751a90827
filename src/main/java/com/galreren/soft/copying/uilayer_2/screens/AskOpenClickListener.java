/*
 * A tap starts DevelopAskActivity from the list activity with no extras, the screen for asking a
 * new question.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.view.View;

class AskOpenClickListener implements View.OnClickListener { // 我要提问
    final DevelopAskListActivity activity;

    AskOpenClickListener(DevelopAskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, DevelopAskActivity.class));
    }
}
