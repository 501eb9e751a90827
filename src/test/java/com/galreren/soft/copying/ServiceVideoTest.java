/*
 * Before each test, a user taken from the backend is set directly on CopyingApp, so the screens
 * see a signed-in user without going through a login. firstKind() opens the video kinds from the
 * service tab, waits for two kinds, taps the first, and checks the list title. The tests then play
 * the first video of that kind and share the second to WeChat. Separately, they search for "匹配"
 * from the kinds screen and expect one matching title. The backend supplies the counts 2, 2 and 1
 * that the tests wait for.
 */
package com.galreren.soft.copying;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.AdVideoActivity;
import com.galreren.soft.copying.uilayer_2.screens.VideoKindActivity;
import com.galreren.soft.copying.uilayer_2.screens.VideoListActivity;
import com.galreren.soft.copying.uilayer_2.screens.VideoSearchActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXVideoObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static com.galreren.soft.copying.ServiceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Videos from the service tab: kinds, a kind's list, play, share to WeChat, search. */
@RunWith(RobolectricTestRunner.class)
public class ServiceVideoTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        // The backend's record is written to a JSON string and parsed into a new Data object. The
        // app therefore holds a Data instance built from the record, not the backend's JSONObject.
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
    }

    private static VideoListActivity firstKind() {
        VideoKindActivity kinds = ServiceScreens.openFromServiceTab(R.id.videoLinearLayout, VideoKindActivity.class);
        RecyclerView list = (RecyclerView) kinds.findViewById(R.id.mRecyclerView);
        // The kind list loads from the backend, so the test waits for both kinds before tapping
        // row 0.
        TestHost.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).itemView.performClick();
        VideoListActivity videos = follow(kinds, VideoListActivity.class);
        assertEquals("钥匙复制教程", ((TextView) videos.findViewById(R.id.titleTxt)).getText().toString());
        return videos;
    }

    @Test
    public void aKindsVideoPlays() {
        VideoListActivity videos = firstKind();
        RecyclerView list = (RecyclerView) videos.findViewById(R.id.mRecyclerView);
        TestHost.await(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).itemView.performClick();
        // The no button is clicked only when a dialog is actually showing after the tap.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            // on a mobile network the app asks first; going on without Wi-Fi plays
            ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        }
        AdVideoActivity player = follow(videos, AdVideoActivity.class);
        // The expected path is the backend's own URL plus /upload/video11.mp4, the video of the
        // first row.
        assertEquals(TestHost.backend().url() + "/upload/video11.mp4",
                Shadows.shadowOf((VideoView) player.findViewById(R.id.videoView3)).getVideoPath());
    }

    @Test
    public void aVideoIsSharedToWeChat() {
        VideoListActivity videos = firstKind();
        RecyclerView list = (RecyclerView) videos.findViewById(R.id.mRecyclerView);
        TestHost.await(() -> list.getAdapter().getItemCount() == 2);
        // Only the share icon of row 1 is clicked, not the row itself, so the share popup opens
        // and no player does.
        row(list, 1).itemView.findViewById(R.id.shareImg).performClick();
        PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.f_weixin).performClick();
        assertEquals("民用钥匙复制技巧", WXAPIFactory.lastShare.message.title);
        // Only the end of the URL is checked, since its start is the backend's address.
        assertTrue(((WXVideoObject) WXAPIFactory.lastShare.message.mediaObject).videoUrl.endsWith("/upload/video12.mp4"));
    }

    @Test
    public void searchFindsVideosByTitle() {
        VideoKindActivity kinds = ServiceScreens.openFromServiceTab(R.id.videoLinearLayout, VideoKindActivity.class);
        kinds.findViewById(R.id.searchlayout).performClick();
        VideoSearchActivity search = follow(kinds, VideoSearchActivity.class);
        ((EditText) search.findViewById(R.id.titleTxt_)).setText("匹配");
        search.findViewById(R.id.searchlayout).performClick();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.mRecyclerView);
        TestHost.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestHost.texts(row(list, 0).itemView).contains("三键遥控器匹配"));
    }
}
