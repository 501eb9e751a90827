/*
 * Binds an image or video message. After the base avatar and date, it updates the send-progress
 * overlay for the user's own messages, sizes and loads the thumbnail through Glide, and sets tap
 * and long-press handlers. setDataAndType must run before bind, because it sets the position,
 * sender and video flag that bind and loadImage read. Sizing prefers the width and height stored
 * on the Upload. When those are missing for a remote image, a BitmapSizeTarget load fills them in
 * for later binds.
 */
package com.kf5.sdk.im.holder;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chosen.imageviewer.viewer.ImageViewer;
import com.chosen.videoplayer.ui.VideoPlayActivity;
import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.MessageType;
import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.im.utils.ImageSizer;
import com.kf5.sdk.im.utils.ScreenUtils;
import com.kf5.sdk.im.widget.MaskImage;
import com.kf5.sdk.system.utils.FilePath;
import com.kf5.sdk.system.utils.Utils;
import com.kf5.sdk.system.widget.ActionMenu;
import com.kf5.sdk.system.widget.graphics.ImageTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用于绘制图片或者视频消息
 */

class ImageHolder extends MessageHolder {

    private MaskImage imageView;
    private boolean video;
    /**
     * setDataAndType creates this only when the message is not from the agent. bind skips the
     * progress update while it is null.
     */
    @Nullable
    private ProgressHolder progressHolder;

    ImageHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
        imageView = (MaskImage) itemView.findViewById(R.id.kf5_message_item_with_image_content_img);
    }

    /**
     * The base class sets the position and sender and fetches the message from the adapter. This
     * method then records whether the item is a video.
     */
    void setDataAndType(int position, boolean fromAgent, boolean video) {
        super.setData(position, fromAgent);
        this.video = video;
        if (!fromAgent) {
            progressHolder = new ProgressHolder(adapter, itemView);
        }
    }

    @Override
    protected void bind() {
        super.bind();
        MessageType messageType = video ? MessageType.VIDEO : MessageType.IMAGE;

        if (progressHolder != null) {
            progressHolder.updateStatus(message, messageType, position);
        }
        loadImage();
        // New listeners are set on every bind, so a reused view never acts on the message it
        // showed before.
        imageView.setOnClickListener(new ImageClickListener(message, messageType));
        // A long press opens an ActionMenu anchored to the image, with the single item from
        // ImageDownloadCallback for this message's upload.
        imageView.setOnLongClickListener(new ActionMenu<>(
                imageView,
                new ImageDownloadCallback(message.getUpload()))
        );
    }

    private class ImageClickListener implements View.OnClickListener {
        private final IMMessage message;
        private final MessageType type;

        ImageClickListener(IMMessage message, MessageType type) {
            this.message = message;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case VIDEO:
                    if (message == null) {
                        return;
                    }

                    Upload messageUpload = message.getUpload();
                    if (messageUpload == null) {
                        return;
                    }
                    // A video plays from the local file when the path is set and the file exists,
                    // named after that file. Otherwise it plays from the URL with the upload's
                    // name. With neither, a toast reports the error.
                    String localPath = messageUpload.getLocalPath();
                    if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                        VideoPlayActivity.start(context, localPath, new File(localPath).getName());
                    } else if (!TextUtils.isEmpty(messageUpload.getUrl())) {
                        VideoPlayActivity.start(context, messageUpload.getUrl(), messageUpload.getName());
                    } else {
                        Toast.makeText(context, R.string.kf5_video_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case IMAGE:
                    // Builds the gallery from every adapter message whose upload has an image
                    // type. Each uses its existing local file, or else its URL, and uploads with
                    // neither are skipped, so the two lists stay the same length and in step.
                    List<IMMessage> messages = adapter.getMessages();
                    List<IMMessage> imageMessages = new ArrayList<>();
                    List<String> imageUrls = new ArrayList<>();
                    for (IMMessage imMessage : messages) {
                        Upload upload = imMessage.getUpload();
                        if (upload != null && Utils.isImageType(upload.getType())) {
                            String path = upload.getLocalPath();
                            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                                imageUrls.add(path);
                                imageMessages.add(imMessage);
                            } else {
                                if (!TextUtils.isEmpty(upload.getUrl())) {
                                    imageUrls.add(upload.getUrl());
                                    imageMessages.add(imMessage);
                                }
                            }
                        }

                    }
                    // The start index is the tapped message's place among the kept image messages.
                    // For example, with A (local file), B (URL only) and C (neither), the lists
                    // hold A and B, and tapping B opens at index 1. A skipped tapped message gives
                    // -1.
                    if (!imageUrls.isEmpty()) {
                        ImageViewer.show(context, FilePath.SAVE_PATH, true, imageMessages.indexOf(message), imageUrls);
                    }
                    break;
            }
        }
    }

    /**
     * Picks a source, local file if it exists, else the URL, and a display size. It then loads
     * through Glide with that size, an ImageTransform built from size, sender and video flags, and
     * center crop. An empty source shows the empty-photo drawable.
     */
    private void loadImage() {
        Upload messageUpload = message.getUpload();
        if (messageUpload == null) {
            return;
        }
        boolean localFileExist = false;
        String localPath = messageUpload.getLocalPath();
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            localFileExist = true;
        }
        String imageUrl = "";
        if (localFileExist) {
            imageUrl = messageUpload.getLocalPath();
        } else {
            imageUrl = messageUpload.getUrl();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageSizer.SizeInfo sizeInfo = null;
            // Sizes are tried in order: the dimensions saved on the Upload, then the local file
            // (the video variant for videos), then the screen size for remote images.
            if (messageUpload.getWidth() > 0 && messageUpload.getHeight() > 0) {
                sizeInfo = ImageSizer.computeSize(messageUpload.getWidth(), messageUpload.getHeight(), imageView, ScreenUtils.getWidth(context), ScreenUtils.getHeight(context));
            } else {
                if (localFileExist) {
                    if (video) {
                        sizeInfo = ImageSizer.computeSize(messageUpload.getLocalPath(), imageView);
                    } else {
                        sizeInfo = ImageSizer.computeSize(messageUpload.getLocalPath(), imageView, ScreenUtils.getWidth(context), ScreenUtils.getHeight(context));
                    }
                } else {
                    //拿不到图片的大小的时候，先按照屏幕大小计算，等到图片下载完成后，取到图片实际大小
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    sizeInfo = ImageSizer.computeSize(metrics.widthPixels, metrics.heightPixels, imageView, ScreenUtils.getWidth(context), ScreenUtils.getHeight(context));
                    // This load writes the real size to the Upload, and to the store if this
                    // holder still shows the message, so later binds take the first branch.
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new BitmapSizeTarget(this, messageUpload));
                }
            }
            // Fallback when no usable size was computed: the screen metrics are sized without the
            // image view, and loading proceeds the same way with that size.
            if (sizeInfo == null || sizeInfo.width == 0 || sizeInfo.height == 0) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                sizeInfo = ImageSizer.computeSize(metrics.widthPixels, metrics.heightPixels, ScreenUtils.getWidth(context), ScreenUtils.getHeight(context));
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .override(sizeInfo.width, sizeInfo.height)
                                .transform(new ImageTransform(context, sizeInfo.width, sizeInfo.height, fromAgent, video))
                                .centerCrop()
                        )
                        .into(imageView);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .override(sizeInfo.width, sizeInfo.height)
                                .transform(new ImageTransform(context, sizeInfo.width, sizeInfo.height, fromAgent, video))
                                .centerCrop()
                        )
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(R.drawable.kf5_empty_photo)
                    .into(imageView);
        }
    }

    /**
     * Menu content is one item titled with the download string, read from resources when the
     * callback is created. Picking it shows a toast: already downloaded when the local file
     * exists, otherwise that the download starts.
     */
    private class ImageDownloadCallback implements ActionMenu.Callback<ActionMenu.Item> {
        private final String title = context.getResources().getString(R.string.kf5_download);
        private final Upload upload;

        ImageDownloadCallback(Upload upload) {
            this.upload = upload;
        }

        @Override
        public void onItemClick(ActionMenu.Item item) {
            String title = item.getTitle();
            if (TextUtils.equals(this.title, title)) {
                String localPath = upload.getLocalPath();
                if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                    Toast.makeText(context, context.getString(R.string.kf5_file_downloaded), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.kf5_start_to_download), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public List<ActionMenu.Item> getItems() {
            return Collections.singletonList(new ActionMenu.Item(title));
        }
    }
}
