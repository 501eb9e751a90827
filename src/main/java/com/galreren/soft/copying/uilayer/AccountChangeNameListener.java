/*
 * Starts ChangeNameDesActivity from the account screen when clicked, with a "changesign" extra of
 * 0 in a Bundle; the detail screen's listener sends 2 and adds a model id instead.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AccountChangeNameListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountChangeNameListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, ChangeNameDesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("changesign", 0);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
