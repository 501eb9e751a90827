/*
 * Forwards an int and a listener to ReplyDeleteApi.deleteReply; results arrive only through the
 * listener.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ReplyDeleteApi;
import com.galreren.utils.TaskCallback;

public class ReplyDeleteTask {

    public static void sendRequest(int param, TaskCallback listener) {
        ReplyDeleteApi.deleteReply(param, listener);
    }
}
