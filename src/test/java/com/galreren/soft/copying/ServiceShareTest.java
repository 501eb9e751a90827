/*
 * Robolectric tests on MainActivity's share path and its push registration at start, with the
 * backend set up once per class. The share test opens the more popup, checks that its second child
 * is labelled share, and clicks it. In the popup that follows it taps the two WeChat targets and
 * reads WXAPIFactory.lastShare after each tap. The push test only builds the activity, then reads
 * the service class and alias kept on PushManager.getInstance(). lastShare holds only the latest
 * share, so each check must follow the click that produced it.
 */
package com.galreren.soft.copying;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.ApiUrls;
import com.getui.GetuiPushService;
import com.igexin.sdk.PushManager;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

/** Sharing the app from the main screen's more menu, and the push registration at start. */
@RunWith(RobolectricTestRunner.class)
public class ServiceShareTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Test
    public void theAppIsSharedToWeChatFromTheMoreMenu() {
        ServiceScreens.signedIn("13900000961");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.more).performClick();
        // The latest popup after the more click is the menu. Child 1 is asserted to be the share
        // entry by its text before it is clicked.
        ViewGroup menu = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(main.getString(R.string.share), ((TextView) menu.getChildAt(1)).getText().toString());
        menu.getChildAt(1).performClick();

        // Clicking share opens a new popup, so the latest popup is fetched again.
        PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.f_weixin).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneSession, WXAPIFactory.lastShare.scene);
        assertEquals(ApiUrls.appUrl, ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl);
        assertEquals(main.getString(R.string.app_name), WXAPIFactory.lastShare.message.title);
        // The same popup is reused. lastShare is overwritten by this tap, so the scene now reads
        // as the timeline.
        share.getContentView().findViewById(R.id.f_friend).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, WXAPIFactory.lastShare.scene);
    }

    @Test
    public void theMainScreenRegistersForPushUnderTheUsersAlias() {
        JSONObject user = ServiceScreens.signedIn("13900000962");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(GetuiPushService.class, PushManager.getInstance().service);
        // The alias is "X008" followed by the user id. For example, id 42 gives "X00842".
        assertEquals("X008" + user.getIntValue("id"), PushManager.getInstance().alias);
    }
}
