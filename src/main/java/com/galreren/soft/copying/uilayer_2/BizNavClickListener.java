/*
 * Routes the four entries of the business screen by view id. Each branch does nothing until
 * BizActivity has loaded bizData. Otherwise it opens the matching screen with a "data" extra: the
 * business id for the fund, ranking and promotion-list screens, and the whole BizRootData for
 * withdrawal. The fund, ranking and list branches also zero their static status flag, the one
 * BizDataCallback reads for that dot, and hide the dot at once.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.BizRootData;

class BizNavClickListener implements View.OnClickListener {
    final BizActivity activity;

    BizNavClickListener(BizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case falls through and does nothing.
        switch (v.getId()) {
            case R.id.zj://资金账户
                if (activity.bizData == null)
                    break;
                BizRootData.smoneyStatus = 0;
                activity.redDot.setVisibility(View.INVISIBLE);
                Intent intent1 = new Intent(activity, ZijinRecordActivity.class);
                intent1.putExtra("data", activity.bizData.getId());
                activity.startActivity(intent1);
                break;
            case R.id.tx://提现
                if (activity.bizData == null)
                    break;
                Intent intent2 = new Intent(activity, TixianActivity.class);
                // The whole object is passed here, so BizRootData must be storable as an Intent
                // extra, that is, Serializable or Parcelable.
                intent2.putExtra("data", activity.bizData);
                activity.startActivity(intent2);
                break;
            case R.id.tgsort://排行榜
                if (activity.bizData == null)
                    break;
                BizRootData.srankStatus = 0;
                activity.redDot3.setVisibility(View.INVISIBLE);
                Intent intent4 = new Intent(activity, TgSortActivity.class);
                intent4.putExtra("data", activity.bizData.getId());
                activity.startActivity(intent4);
                break;
            case R.id.tglist://推广列表
                if (activity.bizData == null)
                    break;
                BizRootData.spushStatus = 0;
                activity.redDot2.setVisibility(View.INVISIBLE);
                Intent intent3 = new Intent(activity, TgListActivity.class);
                intent3.putExtra("data", activity.bizData.getId());
                activity.startActivity(intent3);
                break;
        }
    }
}
