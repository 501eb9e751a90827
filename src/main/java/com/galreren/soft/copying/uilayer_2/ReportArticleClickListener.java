/*
 * Sends the current item's id through StatusApi.fetchArticle; ReportArticleCallback then closes
 * morePopup and shows the result.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.StatusApi;

class ReportArticleClickListener implements View.OnClickListener {
    final ContentActivity activity;

    ReportArticleClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StatusApi.fetchArticle(activity.chatData.getId(), new ReportArticleCallback(this));
    }
}
