/*
 * Fetches the replies for one comment id by forwarding to ReplyApi2.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ReplyApi2;
import com.galreren.utils.TaskCallback;

public class OrderApi {
    public static void fetchReplies(int commentId, TaskCallback callback){
        ReplyApi2.fetchReplies(commentId, callback);
    }
}
