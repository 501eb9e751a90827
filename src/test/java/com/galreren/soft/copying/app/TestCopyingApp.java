package com.galreren.soft.copying.app;

import com.galreren.soft.copying.TestHost;

/**
 * The app as Robolectric runs it for the start and every test (Robolectric takes "Test" + the manifest's application
 * class when there is one): the app itself, on a phone that has the host's camera and gallery.
 */
public class TestCopyingApp extends CopyingApp {
    @Override
    public void onCreate() {
        super.onCreate();
        TestHost.camera(this);
    }
}
