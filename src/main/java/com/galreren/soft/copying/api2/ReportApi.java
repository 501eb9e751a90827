/*
 * Forwards a comment id, a comment type and a type string to SeekApi.fetchSeek unchanged.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.SeekApi;
import com.galreren.utils.TaskCallback;

public class ReportApi {
    public static void fetchSeek(int commentId, int commentType, String type, TaskCallback callback) {
        SeekApi.fetchSeek(commentId, commentType , type, callback);
    }
}
