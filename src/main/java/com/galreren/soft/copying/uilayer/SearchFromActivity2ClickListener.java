/*
 * Opens SearchActivity from ZaiShengActivityActivity2, choosing doors or cars by the activity's
 * fragmentType rather than by a pager page.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean_3.Datas.Datas;

class SearchFromActivity2ClickListener implements View.OnClickListener {
    final ZaiShengActivityActivity2 activity;

    SearchFromActivity2ClickListener(ZaiShengActivityActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // fragmentType 1 means cars, and every other value, such as 0 or 2, means doors. Nothing
        // opens while the matching list in Datas is null.
        boolean isDoor = activity.fragmentType == 1 ? false : true;
        if (isDoor) {
            if (Datas.instance().getDoors() == null) return;
        } else {
            if (Datas.instance().getCars() == null) return;
        }
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("Door", isDoor);
        activity.startActivity(intent);
    }
}
