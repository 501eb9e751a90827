package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;

import org.xutils.http.g;

public class TokenFormRequest extends g {
    /**
     * The no-argument constructor sets neither a URL nor the token.
     */
    public TokenFormRequest() {
    }

    public TokenFormRequest(String url) {
        super(url);
        // Adds the current user's token at construction.
        a("token", (Object) CopyingApp.getUserData().getToken());
    }
}
