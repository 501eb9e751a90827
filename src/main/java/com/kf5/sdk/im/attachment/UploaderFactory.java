/*
 * Hands out a new ApiUploader on every call; no instance is cached.
 */
package com.kf5.sdk.im.attachment;

/**
 * 工厂类，用于创建上传文件的类
 */

public class UploaderFactory {
    /**
     * 创建一个新的ApiUploader
     */
    public static ApiUploader newUploader() {
        return new ApiUploader();
    }
}
