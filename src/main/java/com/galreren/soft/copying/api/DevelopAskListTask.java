/*
 * Deferred job that builds and sends one page request of the development-ask list when run,
 * parsing the reply into DevelopAskListRoot for the callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.DevelopAskListRoot;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

final class DevelopAskListTask implements Runnable {
    final int page;
    final Callback2 callback;

    DevelopAskListTask(int page, Callback2 callback) {
        this.page = page;
        this.callback = callback;
    }


    @Override
    public void run() {
        RequestParams request = new TokenFormRequest(ApiUrls.productUrl);
        request.addBodyParameter("pageSize", ApiUrls.pageSize);
        request.addBodyParameter("page", Integer.toString(page));
        // Passes DevelopApi's gate with the request, so execute receives the same gate that
        // started this task.
        JsonRequest.execute(DevelopApi.requestQueue, request, callback, DevelopAskListRoot.class);
    }
}
