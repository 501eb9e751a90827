/*
 * Finishes one attachment upload for one message. A reply carrying "data" has its url and token
 * recorded, and the presenter is then asked to send the attachment message. An error reply, a
 * thrown exception or onError reports the message through presenter.onUploadFailed. When
 * deleteFile is set, the local file is deleted before any of these outcomes is handled.
 */
package com.kf5.sdk.im.chat;

import com.chosen.imageviewer.util.file.FileDownloadHelper;
import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.mvp.usecase.result.UploadResult;
import com.kf5.sdk.system.mvp.usecase.callback.UseCaseCallback;
import com.kf5.sdk.system.utils.JsonUtil;
import com.kf5.sdk.system.utils.LogUtil;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;

/**
 * 文件上传回调
 */
class UploadCallback implements UseCaseCallback<UploadResult> {

    final ChatPresenter presenter;
    /**
     * Whether file is deleted once the upload finishes, on success and failure alike.
     */
    final boolean deleteFile;
    final File file;
    final IMMessage kf5IMMessage;

    UploadCallback(ChatPresenter presenter, boolean deleteFile, File file, IMMessage kf5IMMessage) {
        this.presenter = presenter;
        this.deleteFile = deleteFile;
        this.file = file;
        this.kf5IMMessage = kf5IMMessage;
    }

    @Override
    public void onSuccess(UploadResult uploadResult) {
        try {
            if (deleteFile) {
                FileDownloadHelper.deleteFile(file);
            }
            LogUtil.log("上传附件的返回值" + uploadResult.response);
            JSONObject jsonObject = JsonUtil.parseObject(uploadResult.response);
            // A null parse result ends the method with no send and no failure report.
            if (jsonObject != null) {
                if (jsonObject.has("data")) {
                    jsonObject = JsonUtil.getObject(jsonObject, "data");
                    String token = JsonUtil.getString(jsonObject, "token");
                    String attachmentUrl = JsonUtil.getString(jsonObject, "url");
                    kf5IMMessage.getUpload().setUrl(attachmentUrl);
                    // The url and token are stored against the message's timestamp before the
                    // send, so the saved record already holds them.
                    MessageStore.saveUploadInfo(presenter.getView().getContext(), attachmentUrl, token, kf5IMMessage.getTimeStamp());
                    presenter.sendAttachmentMessage(kf5IMMessage, token);
                } else {
                    int error = JsonUtil.getInt(jsonObject, "error");
                    String msg = JsonUtil.getString(jsonObject, "message");
                    presenter.onUploadFailed(Collections.singletonList(kf5IMMessage), true, error, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (deleteFile) {
                FileDownloadHelper.deleteFile(file);
            }
            // Anything thrown in the try block, including by the send call, is reported with error
            // code -1 and the exception's message.
            presenter.onUploadFailed(Collections.singletonList(kf5IMMessage), true, -1, e.getMessage());
        }
    }

    @Override
    public void onError(String uploadFail) {
        LogUtil.log("上传失败" + uploadFail);
        if (deleteFile) {
            FileDownloadHelper.deleteFile(file);
        }
        presenter.onUploadFailed(Collections.singletonList(kf5IMMessage), true, -1, uploadFail);
    }

}
