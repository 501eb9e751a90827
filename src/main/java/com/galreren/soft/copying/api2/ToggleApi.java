package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ReplyVoteApi;
import com.galreren.utils.TaskCallback;

public class ToggleApi {
    /**
     * Forwards flag and up unchanged to ReplyVoteApi.voteReply.
     */
    public static void voteReply(boolean flag, int up, TaskCallback callback) {
        ReplyVoteApi.voteReply(flag, up, callback);
    }
}
