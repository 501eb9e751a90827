package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;

import org.xutils.http.g;

public class TokenRequest extends g {
    public TokenRequest(String url) {
        super(url);
        // Adds the current user's token at construction, so every request built from this class
        // carries it.
        b("token", CopyingApp.getUserData().getToken());
    }
}
