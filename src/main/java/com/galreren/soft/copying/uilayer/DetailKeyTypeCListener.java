/*
 * Starts KeyOperateActivity from the detail screen with the "type" extra set to
 * AppConfig.testOperation. Three sibling listeners differ only in sending checkOperation,
 * copyOperation or generateOperation.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.AppConfig;

class DetailKeyTypeCListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailKeyTypeCListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", AppConfig.testOperation);
        Intent intent = new Intent(this.activity, KeyOperateActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
