/*
 * Uploads a list of image files together with the isFront string and M through
 * IdCardUploader.upload unchanged.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.IdCardUploader;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

public class FileListApi {
    public static void upload(List<File> images, String isFront, String M, TaskCallback callback){
        IdCardUploader.upload(images, isFront, M, callback);
    }
}
