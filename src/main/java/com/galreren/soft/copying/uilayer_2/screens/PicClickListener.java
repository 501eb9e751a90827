/*
 * When clicked, opens a photo preview dialog on the activity that shows the picture's image.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.bean.Pic;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

class PicClickListener implements View.OnClickListener {

    final BaseFeedbackActivity activity;
    final Pic pic;

    PicClickListener(BaseFeedbackActivity activity, Pic pic) {
        this.activity = activity;
        this.pic = pic;
    }

    @Override
    public void onClick(View view) {
        new PhotoPreviewDialog(activity)
                .showImage(pic.getImg());
    }
}
