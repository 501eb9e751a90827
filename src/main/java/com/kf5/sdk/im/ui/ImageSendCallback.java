/*
 * Receives compression results for picked images; onStart and onError do nothing. On success it
 * builds one message per entry in the image list, adds them to the chat, and sends each one
 * through the presenter with the compressed file it was given.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.IMMessageBuilder;
import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5Engine.compress.OnCompressListener;

import java.io.File;
import java.util.List;

class ImageSendCallback implements OnCompressListener {
    final BaseChatActivity activity;
    final List images;

    ImageSendCallback(BaseChatActivity activity,List images){
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSuccess(File file) {
        List<IMMessage> list = IMMessageBuilder.buildSendImageList(this.images);
        activity.addMessages(list);
        // The loop counts over images but reads from list, so it relies on buildSendImageList
        // returning one message per image.
        for (int idx = 0; idx < images.size(); idx++) {
            ((ChatPresenter) activity.presenter).sendImageMessage(list.get(idx), file);
        }
    }
}
