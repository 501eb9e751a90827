/*
 * Loads content lists by key id through xUtils with VideoCallback2, and single entries by id
 * through JsonRequest.get parsed as Root; neither call sends a token.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ContentApi {

   public static void loadByKeyId(int keyId, TaskCallback callback) {
      RequestParams get = new UrlParams(ApiUrls.videoListIndexUrl);
      // Both ids go out as decimal strings built by string concatenation.
      get.addBodyParameter("keyId", keyId + "");
      x.http().post(get, new VideoCallback2(callback));
   }

   public static void loadById(int id, Callback2<Root> callback) {
      RequestParams get = new UrlParams(ApiUrls.keyVideoDelUrl);
      get.addBodyParameter("id", id + "");
      JsonRequest.get(get, callback, Root.class);
   }
}
