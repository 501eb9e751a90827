package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.FileUploadApi;

import java.io.File;

/**
 * 文章输入
 *
 */
class TextInputClickListener implements View.OnClickListener {
    final TextActivity activity;

    TextInputClickListener(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clicked) {
        // A blank text sends nothing. Otherwise the video is uploaded first and the post follows
        // with its key (TextVideoUploadCallback).
        String content = activity.contentEdit.getText().toString().trim();
        if (content.length() > 0) {
            FileUploadApi.uploadFile(new File(activity.getIntent().getData().getPath()), false,
                    new TextVideoUploadCallback(activity, content), new TextUploadProgressCallback(activity));
        }
    }

}
