/*
 * Uploads an image file as a multipart post with the user's token, returning the raw reply through
 * StringCallback2.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UploadApi {
   public static void uploadPicture(String imgPath, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.setUri(ApiUrls.artSubmitUrl);
      get.setMultipart(true);
      // The File is only wrapped here; a missing path is not checked before the post.
      get.addBodyParameter("pic", new File(imgPath));
      get.addBodyParameter("token", CopyingApp.getUserData().getToken());
      x.http().post(get, new StringCallback2(callback));
   }
}
