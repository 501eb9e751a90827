package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.BdTaskP;

class DeleteArticleClickListener implements View.OnClickListener {
    final ContentActivity activity;

    DeleteArticleClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BdTaskP.sendById(activity.chatData.getId(), new DeleteArticleCallback(this));
    }
}
