/*
 * Queues a UserRequest for a user id to ApiUrls.attentionUrl; replies go to UserCallback and
 * errors to ErrorForwardCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class UserApi2 {

    public static void requestUserInfo(int userId, TaskCallback listener) {
        UserRequest request = new UserRequest(1, ApiUrls.attentionUrl,
                new UserCallback(listener), new ErrorForwardCallback(), userId);
        RequestQueueHolder.getQueue().add(request);
    }
}
