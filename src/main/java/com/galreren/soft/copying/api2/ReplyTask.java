/*
 * Passes two ints and a listener in the same order to ReplyApi.replyToComment.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ReplyApi;
import com.galreren.utils.TaskCallback;

public class ReplyTask {

    public static void sendByIds(int param, int param2, TaskCallback listener) {
        ReplyApi.replyToComment(param, param2, listener);
    }
}
