/*
 * Runnable wrapper around checkLoginToken, so that step can be posted or delayed on a handler.
 */
package com.galreren.soft.copying.uilayer;

class LaunchRunnable implements Runnable{
    final LanuchActivity activity;
    LaunchRunnable(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkLoginToken();
    }
}
