/*
 * Glide target that loads a bitmap only to learn its pixel size. It writes that size onto the
 * Upload it was given and saves it to the message store for the holder's message.
 */
package com.kf5.sdk.im.holder;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.Upload;

class BitmapSizeTarget extends SimpleTarget<Bitmap> {
    final Upload upload;
    final ImageHolder holder;
    private final Object message;

    BitmapSizeTarget(ImageHolder holder, Upload upload) {
        this.holder = holder;
        this.upload = upload;
        this.message = holder.message;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        int width = resource.getWidth();
        int height = resource.getHeight();
        upload.setWidth(width);
        upload.setHeight(height);
        // The check compares by identity. The store is updated only while the holder still shows
        // the message captured at construction. The Upload is updated either way.
        if (holder.message == message) {
            MessageStore.updateSize(holder.context, holder.message.getMessageId(), width, height);
        }
    }
}
