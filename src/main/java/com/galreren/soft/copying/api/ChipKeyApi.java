/*
 * Sends the token plus either a chip id or a key id to one of two endpoints through the shared
 * request queue.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class ChipKeyApi {

    public static void requestChipOrKeyInfo(boolean isChip, int chipOrKeyId, TaskCallback callback) {
        String url = ApiUrls.likeUrl;
        String paramKey;
        if (isChip) {
            url = ApiUrls.chipLikeUrl;
            paramKey = "chipId";
        } else {
            paramKey = "keyId";
        }

        // The error listener ignores failures, so the callback gets no call when the request
        // fails.
        ChipKeyRequest request = new ChipKeyRequest(1, url,
                new ChipKeyCallback(callback), new NoopErrorCallback(), paramKey, chipOrKeyId);
        RequestQueueHolder.getQueue().add(request);
    }
}
