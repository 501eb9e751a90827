/*
 * RequestParams that adds the user's token from CopyingApp through addParameter when built with a
 * URL; the no-argument constructor adds nothing.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;

import org.xutils.http.RequestParams;

public class TokenFormRequest extends RequestParams {
    public TokenFormRequest() {
    }

    public TokenFormRequest(String url) {
        super(url);
        addParameter("token", CopyingApp.getUserData().getToken());
    }
}
