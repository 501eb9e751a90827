/*
 * After a connect to the stored MAC address, schedules a readiness check.
 */
package com.galreren.utils;

final class ReconnectCallback extends TaskCallback {
    @Override
    public void onSuccess(Object obj) {
        CopyTaskHelper.scheduleCheck();
    }
}
