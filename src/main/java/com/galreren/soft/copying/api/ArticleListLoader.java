/*
 * Starts a paged reply-list request through the shared request queue and lets only one run at a
 * time.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.RequestQueue;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class ArticleListLoader {
    // set while a request is in flight
    static TaskCallback pending;

    public static void fetchList(int page, int artId, TaskCallback callback) {
        // A call made while another is pending returns at once, and its callback is never invoked.
        // OpinResponseListener and OpinErrorListener clear the field when the request ends.
        if (pending != null) {
            return;
        }
        pending = callback;
        RequestQueue queue = RequestQueueHolder.getQueue();
        ArticleRequest2 plan = new ArticleRequest2(1, ApiUrls.bbsReplyPageUrl,
                new OpinResponseListener(callback),
                new OpinErrorListener(callback),
                artId,
                page);
        queue.add(plan);
    }
}
