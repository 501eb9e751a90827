/*
 * Opens the help, support, terms, offline help and about screens. Each test checks the intent or
 * web/video URL the screen uses and the dialogs it shows. The mine-tab helper signs in and
 * switches tabs. helpPlaysTheGuideVideo also fetches the video URL over the network and reads its
 * first bytes.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.galreren.soft.copying.uilayer.AboutWeActivity;
import com.galreren.soft.copying.uilayer.Help0Activity;
import com.galreren.soft.copying.uilayer.HelpActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.TecphoneActivity;
import com.galreren.soft.copying.uilayer.WebActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.ApiUrls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Help pages, the support line, the web pages the app opens, and about with its version check. */
@RunWith(RobolectricTestRunner.class)
public class ServiceHelpTest {

    /**
     * Once before the tests, so the about screen's version check is answered by the same
     * TestHost.backend().
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Signs in first, so the mine tab is built with a user in place.
     */
    private static MainActivity mineTab() {
        ServiceScreens.signedIn("13900000941");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.b4).performClick();
        return main;
    }

    @Test
    public void helpPlaysTheGuideVideo() throws Exception {
        MainActivity main = mineTab();
        // Help first shows a dialog with the tag695 text, and only its OK button starts
        // HelpActivity.
        main.findViewById(R.id.help).performClick();
        assertEquals(main.getString(R.string.tag695), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.con)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        HelpActivity help = follow(main, HelpActivity.class);
        VideoView video = (VideoView) help.findViewById(R.id.videoView);
        assertEquals(ApiUrls.kbjVideoUrl, Shadows.shadowOf(video).getVideoPath());
        // Opens the URL for real and reads 8 bytes. In an ISO base media (MP4) file, bytes 4 to 7
        // hold the first box type, "ftyp".
        byte[] head = new byte[8];
        new java.io.DataInputStream(new java.net.URL(ApiUrls.kbjVideoUrl).openStream()).readFully(head);
        assertEquals("ftyp", new String(head, 4, 4, "US-ASCII")); // a video is served
    }

    @Test
    public void theSupportPageDialsTheLine() {
        MainActivity main = mineTab();
        main.findViewById(R.id.help0).performClick();
        TecphoneActivity support = follow(main, TecphoneActivity.class);
        support.findViewById(R.id.phoneTxt).performClick();
        // ACTION_DIAL only opens the dialer with the number filled in, so the test needs no call
        // permission.
        Intent dial = Shadows.shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void theLoginScreensTermsOpenInAWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView links = (TextView) login.findViewById(R.id.forgetPassword2);
        // Clicks the text's first ClickableSpan directly, because a plain click on the TextView
        // would not reach a span.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[0].onClick(links);
        WebActivity page = follow(login, WebActivity.class);
        assertTrue(page.findViewById(R.id.topLayout2).isShown());
        WebView web = (WebView) page.findViewById(R.id.web);
        // The page loads exactly the URL passed in the "url" extra and titles itself from the
        // "ttl" extra.
        assertEquals(page.getIntent().getStringExtra("url"), Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(page.getIntent().getStringExtra("url").startsWith(ApiUrls.baseUrl));
        assertEquals(page.getIntent().getStringExtra("ttl"), ((TextView) page.findViewById(R.id.titleTxt)).getText().toString());
    }

    @Test
    public void theOfflineHelpOpensItsPage() {
        Help0Activity help = Robolectric.buildActivity(Help0Activity.class).setup().get();
        // The offline help loads a page bundled in the app's assets, so it needs no backend.
        assertEquals("file:///android_asset/web/html/index.html",
                Shadows.shadowOf((WebView) help.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void aboutOffersTheNewerVersion() {
        ServiceScreens.signedIn("13900000942");
        AboutWeActivity about = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        // Checks only the start of the name text, because the rest of it varies.
        assertTrue(((TextView) about.findViewById(R.id.mynametxt)).getText().toString().startsWith("X-008 "));
        about.findViewById(R.id.checkupdate).performClick();
        // The update check is asynchronous, so the test waits for a showing dialog before reading
        // its title, which is tag75 followed by the version the backend offers.
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(about.getString(R.string.tag75) + "2.4.0",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ttl)).getText().toString());
    }
}
