/*
 * Opens SearchActivity from the ZaiShengActivity pager and tells it, through the current page,
 * whether to search doors or cars.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean_3.Datas.Datas;

class SearchClickListener2 implements View.OnClickListener {
    final ZaiShengActivity activity;

    SearchClickListener2(ZaiShengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.viewPager.getCurrentItem()==2){
            return;
        }
        // Page 1 searches cars and page 0 searches doors. If the matching list in Datas is still
        // null, the click is ignored.
        boolean isDoor = activity.viewPager.getCurrentItem() == 1 ? false : true;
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
