/*
 * After a setup retry on the current device, schedules a readiness check.
 */
package com.galreren.utils;

final class ResetCallback extends TaskCallback {
    @Override
    public void onSuccess(Object obj) {
        CopyTaskHelper.scheduleCheck();
    }
}
