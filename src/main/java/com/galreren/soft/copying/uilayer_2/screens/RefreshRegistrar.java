/*
 * Lets a component register a callback to be told when a refresh completes.
 */
package com.galreren.soft.copying.uilayer_2.screens;

public interface RefreshRegistrar {
    interface RefreshCallback {
        void onRefreshComplete();
    }

    void setActivityResultListener(RefreshCallback callback);
}
