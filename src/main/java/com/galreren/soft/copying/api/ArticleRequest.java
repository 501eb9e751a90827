/*
 * A queued request for one page of article data, built by ArticlePageApi; getParams supplies the
 * token, the page number and the article id as form fields.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class ArticleRequest extends BaseRequest {
    final int p;
    final int artId;

    ArticleRequest(int method, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, int pageNumber, int artId) {
        super(method, url, responseListener, errorListener);
        this.p = pageNumber;
        this.artId = artId;
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is rebuilt on each call, so the token is read whenever getParams runs, not at
        // construction; numbers go as decimal strings, so page 3 becomes "3".
        Map<String, String> params = new HashMap();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("p", p + "");
        params.put("artId", artId + "");
        return params;
    }
}
