/*
 * Implements the Uploader contract by handing the parameters, file list and listener unchanged to
 * the shared IMApi instance's attachment upload.
 */
package com.kf5.sdk.im.attachment;

import com.kf5.sdk.im.api.IMApi;
import com.kf5.sdk.im.attachment.upload.Uploader;
import com.kf5.sdk.system.listener.UploadListener;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 当前用于上传文件的类
 */

public class ApiUploader implements Uploader{
    @Override
    public void upload(Map<String, String> params, List<File> fileList, UploadListener uploadListener) {
        IMApi.getInstance().uploadAttachment(params, fileList, uploadListener);
    }
}
