/*
 * Handles the reply to an anti-theft detail request: a successful reply's content is shown as HTML
 * in the activity's webView. In every case, whether the reply succeeded, failed or errored, the
 * optional refresh callback is told the refresh is over.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.AntiTheftInformationDetailRoot;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

class AntiTheftDetailCallback extends Callback2<AntiTheftInformationDetailRoot> {
    final AntiTheftInformationDetailActivity activity;
    final RefreshRegistrar.RefreshCallback callback;

    AntiTheftDetailCallback(AntiTheftInformationDetailActivity activity, RefreshRegistrar.RefreshCallback refreshCallback) {
        super();
        this.activity = activity;
        this.callback = refreshCallback;
    }

    @Override
    public void onResult(AntiTheftInformationDetailRoot antiTheftInformationDetailRoot) {
        // A reply whose ok() is false is dropped silently, and the web view keeps whatever it
        // showed before.
        if(antiTheftInformationDetailRoot.ok()) {
            String data = antiTheftInformationDetailRoot.getData().getContent();
            // Relative links in the HTML resolve against baseUrl. With a null MIME type, WebView
            // treats the data as text/html.
            activity.webView.loadDataWithBaseURL(ApiUrls.baseUrl, data, null, "UTF-8", null);
        }
        // Runs whether or not the content was loaded, so the refresh ends even for a failed reply.
        if (callback != null) {
            callback.onRefreshComplete();
        }
    }

    @Override
    public void onError(Object data) {
        // The error payload is ignored; only the refresh is ended.
        if (callback != null) {
            callback.onRefreshComplete();
        }
    }
}
