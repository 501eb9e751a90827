package com.galreren.soft.copying.api;

import org.xutils.http.RequestParams;

/**
 * Request to a url without the user's token (public lists, requests keyed by their own id).
 */
public class UrlParams extends RequestParams {
    public UrlParams(String url) {
        super(url);
    }
}
