package com.galreren.soft.copying.api;

import org.xutils.http.g;

/**
 * Request to a url without the user's token (public lists, requests keyed by their own id).
 */
public class UrlParams extends g {
    public UrlParams(String url) {
        super(url);
    }
}
