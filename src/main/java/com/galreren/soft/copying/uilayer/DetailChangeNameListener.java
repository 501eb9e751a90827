/*
 * Starts ChangeNameDesActivity from the detail screen with "changesign" set to 2 and the
 * activity's modelId under "modelid"; the account screen's listener sends 0 and no model id.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class DetailChangeNameListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailChangeNameListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // modelId is read at click time, so the value current at the click is the one sent.
        String str = this.activity.modelId;
        Bundle bundle = new Bundle();
        bundle.putInt("changesign", 2);
        bundle.putString("modelid", str);
        Intent intent = new Intent(this.activity, ChangeNameDesActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
