/*
 * Opens ChangeNameDesActivity with an extras bundle that sets changesign to 0. The profile screen
 * stays open underneath because it is not finished.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PersonChangeNameListener implements View.OnClickListener {

    final PersonActivity activity;

    PersonChangeNameListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                ChangeNameDesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("changesign", 0);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
