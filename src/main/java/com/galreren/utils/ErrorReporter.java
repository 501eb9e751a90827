/*
 * Queues an ErrorReportRequest for a throwable on the app's request queue, with listeners that
 * ignore the outcome.
 */
package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

public class ErrorReporter {
    public static void report(Throwable e) {
        ErrorReportRequest request = new ErrorReportRequest(1, ApiUrls.errorLogUrl, new EmptySuccessListener(), new EmptyErrorListener(), e);
        CopyingApp.requestQueue.add(request);
    }
}
