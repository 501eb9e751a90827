/*
 * RequestParams for a URL that adds the user's token from CopyingApp as a body parameter when
 * constructed.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;

import org.xutils.http.RequestParams;

public class TokenRequest extends RequestParams {
    public TokenRequest(String url) {
        super(url);
        addBodyParameter("token", CopyingApp.getUserData().getToken());
    }
}
