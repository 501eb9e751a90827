package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

/**
 * Callbacks of the requests that run one at a time; each is cleared when its request ends.
 */
public class PendingRequests {
    static TaskCallback pendingPublishCallback;
    static TaskCallback pendingHexCallback;
}
