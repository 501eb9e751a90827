/*
 * Queues one page request for an article on the shared request queue. DzCallback handles parsed
 * replies and RequestErrorCallback handles network errors, and both report to the same listener.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class ArticlePageApi {
    public static void requestArticlePage(int pageNum, int artId, final TaskCallback listener) {
        // 1 is the request method code
        RequestQueueHolder.getQueue().add(new ArticleRequest(1, ApiUrls.likePageUrl, new DzCallback(listener), new RequestErrorCallback(listener), pageNum, artId));
    }
}
