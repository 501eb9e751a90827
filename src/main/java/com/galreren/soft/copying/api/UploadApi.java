package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;

import org.xutils.http.g;
import org.xutils.c;

public class UploadApi {
   /**
    * No check is made that imgPath exists; the response string goes to StringCallback2.
    */
   public static void uploadPicture(String imgPath, TaskCallback callback) {
      g get = new g();
      get.b(ApiUrls.artSubmitUrl);
      get.a("pic", new File(imgPath));
      get.b("token", CopyingApp.getUserData().getToken());
      c.d().a(get, new StringCallback2(callback));
   }
}
