package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UploadApi {
   /**
    * No check is made that imgPath exists; the response string goes to StringCallback2.
    */
   public static void uploadPicture(String imgPath, TaskCallback callback) {
      RequestParams get = new RequestParams();
      get.b(ApiUrls.artSubmitUrl);
      get.a("pic", new File(imgPath));
      get.b("token", CopyingApp.getUserData().getToken());
      x.d().a(get, new StringCallback2(callback));
   }
}
