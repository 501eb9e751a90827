package com.galreren.soft.copying.app;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.TestHost;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as Robolectric runs it for the start and every test (Robolectric takes "Test" + the manifest's application
 * class when there is one): the app itself, on a phone that has the host's camera and gallery and plays media.
 */
public class TestCopyingApp extends CopyingApp {
    @Override
    public void onCreate() {
        // a new start of the app: no screen of an earlier test is open
        ReflectionHelpers.setStaticField(ActivityStack.class, "instance", null);
        super.onCreate();
        TestHost.camera(this);
        TestHost.media();
    }
}
