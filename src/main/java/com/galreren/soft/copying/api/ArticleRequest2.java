/*
 * Queue request that carries an article id and a page number, and builds its form fields in
 * getParams.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class ArticleRequest2 extends BaseRequest {
    final int artId;
    final int page;

    ArticleRequest2(int method,
                           String url,
                           NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, int artId, int page) {
        super(method, url, responseListener, errorListener);
        this.artId = artId;
        this.page = page;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap();
        map.put("token", CopyingApp.getUserData().getToken());
        map.put("artId", artId + "");
        map.put("p", page + "");
        return map;
    }
}
