/*
 * Contract for sending files together with form parameters, with the outcome reported through the
 * given UploadListener.
 */
package com.kf5.sdk.im.attachment.upload;

import com.kf5.sdk.system.listener.UploadListener;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 上传文件的抽象接口
 */
public interface Uploader {
    void upload(Map<String, String> params, List<File> files, UploadListener listener);
}
