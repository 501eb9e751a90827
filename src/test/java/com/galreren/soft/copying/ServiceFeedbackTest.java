/*
 * Tests feedback, reached from the mine tab, against the backend's Service.FEEDBACK list. One test
 * fills every field, adds two photos and checks the stored record and its uploaded picture URLs.
 * The other walks the form's refusals in order and checks that the screen stays open.
 */
package com.galreren.soft.copying;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.uilayer.FeedbackActivity;
import com.galreren.soft.copying.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback from the mine tab: its checks, then the text and photos sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFeedbackTest {

    /**
     * Once before the tests, so the stored feedback and the uploads map are read from the same
     * TestHost.backend().
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Tab b4, then item myitem3. The next started activity must be FeedbackActivity, or follow
     * fails its assertion.
     */
    private static FeedbackActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        main.findViewById(R.id.myitem3).performClick();
        return ServiceScreens.follow(main, FeedbackActivity.class);
    }

    @Test
    public void feedbackIsSentWithItsPhotos() {
        JSONObject user = ServiceScreens.signedIn("13900000931");
        FeedbackActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.feedbackInput)).setText("读码偶尔失败");
        ((EditText) feedback.findViewById(R.id.attractInput)).setText("13933334444");
        ((EditText) feedback.findViewById(R.id.editText3)).setText("12345");
        ((EditText) feedback.findViewById(R.id.editText2)).setText("浙江");
        // Cells 0 and 1 take one photo each, which gives the two pics checked below.
        ServiceScreens.addPhoto(feedback, R.id.gd, 0);
        ServiceScreens.addPhoto(feedback, R.id.gd, 1);
        feedback.findViewById(R.id.send_).performClick();
        TestHost.await(feedback::isFinishing);

        // Found by user id because Service.FEEDBACK is shared with any other feedback in the run.
        // get() throws if nothing was stored for this user.
        JSONObject sent = Service.FEEDBACK.stream().filter(f -> f.getIntValue("userId") == user.getIntValue("id")).findFirst().get();
        assertEquals("读码偶尔失败", sent.getString("content"));
        assertEquals("13933334444", sent.getString("contact"));
        assertEquals("12345", sent.getString("num"));
        assertEquals("浙江", sent.getString("area"));
        assertEquals(2, sent.getJSONArray("pics").size());
        // The stored picture URL must be a key of the backend's uploads, so the pics list refers
        // to a file that was actually uploaded.
        assertTrue(TestHost.backend().uploads.containsKey(sent.getJSONArray("pics").getString(1)));
    }

    @Test
    public void aWrongContactOrALongNumberIsRefused() {
        ServiceScreens.signedIn("13900000932");
        FeedbackActivity feedback = open();
        feedback.findViewById(R.id.send_).performClick();
        assertEquals(feedback.getString(R.string.tag336), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedbackInput)).setText("建议");
        ((EditText) feedback.findViewById(R.id.attractInput)).setText("abc");
        feedback.findViewById(R.id.send_).performClick();
        assertEquals(feedback.getString(R.string.tag337), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.attractInput)).setText("");
        ((EditText) feedback.findViewById(R.id.editText3)).setText("123456");
        feedback.findViewById(R.id.send_).performClick();
        assertEquals(feedback.getString(R.string.tag339), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
