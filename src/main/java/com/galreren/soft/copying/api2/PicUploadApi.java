/*
 * Publishes an article with its two type codes, JSON body and image files by forwarding every
 * argument to ArticlePublisher.publishArticle.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticlePublisher;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

public class PicUploadApi {
    public static void publishArticle(int articleType, int commentType, String json, List<File> imageUrls, TaskCallback callback) {
        ArticlePublisher.publishArticle(articleType, commentType, json, imageUrls, callback);
    }
}
