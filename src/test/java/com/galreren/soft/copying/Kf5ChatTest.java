/*
 * Exercises the kf5 chat activity directly with Robolectric. open builds it from an intent and
 * waits until the title shows the no-agent-online string; after that, each test drives messages,
 * picture uploads, queue and agent events, product cards or ratings. Tests read chat state through
 * the activity's public fields (chatAdapter, listView, inputController, rightView, flags) and call
 * its callbacks such as onAgentMessage, onQueueUpdate and onCancelQueue by hand.
 * ChatPresenter.sendTimeout is static, so a test that lowers it sets it back to 60000 for the
 * tests that follow.
 */
package com.galreren.soft.copying;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Status;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.ticket.ui.FeedBackActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The kf5 chat part on its stand-in chat screen: no app screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class Kf5ChatTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /** Opens the chat and waits until its init request, connection and agent request are answered. */
    private static KF5ChatActivity open(Intent intent) {
        KF5ChatActivity chat = Robolectric.buildActivity(KF5ChatActivity.class, intent).setup().get();
        // The title reaching kf5_no_agent_online marks the startup requests as answered; a test
        // that acted earlier would race them.
        TestHost.await(() -> chat.getString(R.string.kf5_no_agent_online).equals(title(chat)));
        return chat;
    }

    private static String title(KF5ChatActivity chat) {
        return ((TextView) chat.findViewById(R.id.kf5_title)).getText().toString();
    }

    private static List<IMMessage> messages(KF5ChatActivity chat) {
        return chat.chatAdapter.getMessages();
    }

    private static View row(KF5ChatActivity chat, int position) {
        // Passing null as the convert view makes the adapter inflate a view for that message, and
        // that view is clicked without being attached to the list.
        return chat.chatAdapter.getView(position, null, chat.listView);
    }

    @Test
    public void theChatInitsConnectsAndWithNoAgentOnlineOffersATicket() {
        KF5ChatActivity chat = open(new Intent());
        String noAgent = chat.getString(R.string.kf5_no_agent_online);
        // Both the work-time and robot flags must be true once init has been answered.
        assertTrue(chat.inWorkTime && chat.canUseRobot);
        assertEquals(noAgent, ShadowToast.getTextOfLatestToast());
        // The positive button of the dialog shown when no agent is online must lead to
        // FeedBackActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.await(() -> Shadows.shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(FeedBackActivity.class.getName(), Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnansweredMessageFailsAndIsResentOnConfirmation() {
        KF5ChatActivity chat = open(new Intent());
        // A timeout of 50 makes the unanswered message fail quickly. It is set before the send so
        // the send uses it.
        ChatPresenter.sendTimeout = 50;
        ((TextView) chat.findViewById(R.id.kf5_chat_input)).setText("你好");
        chat.findViewById(R.id.kf5_chat_send).performClick();
        IMMessage sent = messages(chat).get(0);
        TestHost.await(() -> sent.getStatus() == Status.FAILED);
        // The FAILED status is also stored in MessageStore, keyed by the message's timestamp.
        assertEquals(Status.FAILED, MessageStore.messages.get(sent.getTimeStamp()).getStatus());
        // Restored before resending, so the resent message is still SENDING at the checks below
        // and later tests get the long timeout.
        ChatPresenter.sendTimeout = 60000;
        // Tapping the progress area of the failed row asks for confirmation before resending.
        row(chat, 0).findViewById(R.id.kf5_progress_layout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chat.getString(R.string.kf5_resend_message_hint), Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.await(() -> true);
        assertEquals(1, messages(chat).size());
        IMMessage resent = messages(chat).get(0);
        assertEquals("你好", resent.getMessage());
        assertEquals(Status.SENDING, resent.getStatus());
        // A resend replaces the message instead of adding one: the list still holds one entry, and
        // the store swaps the old timestamp key for the new one.
        assertTrue(!MessageStore.messages.containsKey(sent.getTimeStamp()) && MessageStore.messages.containsKey(resent.getTimeStamp()));
        assertEquals(View.VISIBLE, row(chat, 0).findViewById(R.id.kf5_progressBar).getVisibility());
    }

    @Test
    public void aPictureThatFailsToUploadIsShownOpenedAndResent() throws Exception {
        KF5ChatActivity chat = open(new Intent());
        // The first picture from the TestHost camera is the one the picture button sends.
        File picture = TestHost.camera().pictures.get(0);
        chat.findViewById(R.id.kf5_chat_picture).performClick();
        TestHost.await(() -> !messages(chat).isEmpty());
        IMMessage sent = messages(chat).get(0);
        // The first message seen is already FAILED, so the retry path below can be used at once.
        assertEquals(Status.FAILED, sent.getStatus());
        View row = row(chat, 0);
        View image = row.findViewById(R.id.kf5_message_item_with_image_content_img);
        image.performClick();
        // A tap on the image starts an activity whose data is the picture's local path.
        assertEquals(picture.getPath(), Shadows.shadowOf(chat).getNextStartedActivity().getDataString());
        image.performLongClick();
        // Item 0 of the long-press menu saves the picture, which the kf5_file_downloaded toast
        // confirms.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(chat.getString(R.string.kf5_file_downloaded), ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.kf5_progress_layout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a single message that is a different object from the failed one, i.e. the
        // resent one.
        TestHost.await(() -> messages(chat).size() == 1 && messages(chat).get(0) != sent);
        assertEquals(picture.getPath(), messages(chat).get(0).getUpload().getLocalPath());
    }

    @Test
    public void anAgentAnswerTitlesTheChatAndAQueuePlaceIsShown() {
        KF5ChatActivity chat = open(new Intent());
        // The setting and agent parts set the title to the display name, switch the input to agent
        // mode and take rate_level_count, here 3.
        chat.onAgentMessage(0, "{\"setting\":{\"rate_level_count\":3},\"agent\":{\"id\":7,\"role\":\"agent\",\"display_name\":\"小王\"}}");
        TestHost.await(() -> true);
        assertEquals("小王", title(chat));
        assertEquals("agent", chat.inputController.mode);
        assertEquals(3, chat.rateLevelCount);
        // An empty agent with queue_index 2 and queue notification on sets the title to the
        // queue-waiting text and appends a queue message showing 2.
        chat.onAgentMessage(0, "{\"setting\":{\"visitor_queue_notify\":true},\"agent\":{},\"queue_index\":2}");
        TestHost.await(() -> true);
        assertEquals(chat.getString(R.string.kf5_queue_waiting), title(chat));
        assertEquals(chat.getString(R.string.kf5_update_queue_num, 2), messages(chat).get(messages(chat).size() - 1).getMessage());
    }

    @Test
    public void aQueuePlaceIsUpdatedAndCancelled() {
        KF5ChatActivity chat = open(new Intent());
        chat.onQueueUpdate("{\"index\":2}");
        TestHost.await(() -> true);
        assertEquals(chat.getString(R.string.kf5_queue_waiting), title(chat));
        // The update carries index 2 but the message shows 3. By contrast, queue_index 2 in an
        // agent message shows 2, so this path adds one to the index.
        assertEquals(chat.getString(R.string.kf5_update_queue_num, 3), messages(chat).get(0).getMessage());
        // Code 0 clears the messages and restores the kf5_chat title; code 1 then sets the
        // cancel-failed title.
        chat.onCancelQueue(0);
        TestHost.await(() -> true);
        assertTrue(messages(chat).isEmpty());
        assertEquals(chat.getString(R.string.kf5_chat), title(chat));
        chat.onCancelQueue(1);
        TestHost.await(() -> true);
        assertEquals(chat.getString(R.string.kf5_cancel_queue_failed), title(chat));
    }

    @Test
    public void aProductCardIsShownAndItsButtonOpensTheLink() {
        // The card arrives as JSON in the card_message_content extra and becomes the first
        // message.
        KF5ChatActivity chat = open(new Intent().putExtra("card_message_content",
                "{\"img_url\":\"upload/p.png\",\"title\":\"钥匙\",\"price\":\"¥9\",\"link_title\":\"查看\",\"link_url\":\"https://example.com/p\"}"));
        TestHost.await(() -> !messages(chat).isEmpty());
        View card = row(chat, 0);
        assertTrue(TestHost.texts(card).containsAll(java.util.Arrays.asList("钥匙", "¥9", "查看")));
        // The card's button starts an activity whose data is the card's link_url.
        card.findViewById(R.id.kf5_message_item_product_btn_send_info).performClick();
        Intent link = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals("https://example.com/p", link.getDataString());
    }

    @Test
    public void aRatingAddsItsResult() {
        KF5ChatActivity chat = open(new Intent());
        // rightView opens the rating choices. Picking item 2 must append the rating-success
        // message as the last one.
        chat.rightView.performClick();
        TestHost.await(() -> true);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        TestHost.await(() -> true);
        assertEquals(chat.getString(R.string.kf5_rating_successfully), messages(chat).get(messages(chat).size() - 1).getMessage());
    }
}
