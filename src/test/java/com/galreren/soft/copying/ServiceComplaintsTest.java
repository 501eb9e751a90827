/*
 * Drives the complaint and suggestion screens under Robolectric and checks what ends up in the
 * backend's shared Service.COMPLAINTS list. Tests either submit through the screens or seed
 * earlier complaints with sent. They then read the results back with complaintsOf, filtered by
 * user id. Each test signs in its own phone number, so the list and the recorded backend calls can
 * be shared by the whole class without one test's complaints showing up in another's. Upload
 * counts come from the backend's recorded calls through uploads.
 */
package com.galreren.soft.copying;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer_2.screens.ComplaintsSuggestionsDetailActivity;
import com.galreren.soft.copying.uilayer_2.screens.ComplaintsSuggestionsListActivity;
import com.galreren.soft.copying.uilayer_2.screens.ComplaintsSuggestionsSubmitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Service;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static com.galreren.soft.copying.ServiceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Complaints and suggestions: submit with photos, the two lists with paging, pin and delete, progress and rating. */
@RunWith(RobolectricTestRunner.class)
public class ServiceComplaintsTest {

    /**
     * Runs once before any test, so every test in the class works against the same
     * TestHost.backend() object that uploads and ServiceScreens later read.
     */
    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    /**
     * Filters rather than clears the shared list. Complaints seeded or sent by other tests stay in
     * Service.COMPLAINTS, and only this user's id picks them out.
     */
    private static List<JSONObject> complaintsOf(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : Service.COMPLAINTS) {
            if (c.getIntValue("userId") == user.getIntValue("id")) {
                out.add(c);
            }
        }
        return out;
    }

    /** A complaint the user sent earlier (type 1 complaint, 2 suggestion), as the backend keeps it. */
    private static JSONObject sent(JSONObject user, int id, int type, String content) {
        // Builds the record directly in backend form, with the text under "name", so the list
        // screen shows it without going through the submit screen.
        JSONObject c = new JSONObject();
        c.put("id", id);
        c.put("userId", user.getIntValue("id"));
        c.put("type", type);
        c.put("name", content);
        c.put("phone", "13911112222");
        c.put("happenTime", "2026-12-1");
        c.put("imgs", new JSONArray());
        c.put("sort", 0);
        // Called once here with 0; aHandledComplaintShowsItsProgressAndTakesARating calls advance
        // again with 1 and then 2 on the same object.
        Service.advance(c, 0);
        // Inserting at index 0 puts the latest seeded complaint first. Seeding 1 to 21 in order
        // leaves complaint 21 at the front of the user's list.
        Service.COMPLAINTS.add(0, c);
        return c;
    }

    /**
     * Tab 0 holds complaints and tab 1 suggestions. The test of both lists shows a type-2 record
     * only in tab 1's adapter.
     */
    private static RecyclerView page(ComplaintsSuggestionsListActivity list, int tab) {
        ViewPager pager = (ViewPager) list.findViewById(R.id.viewPager);
        // Each pager page is expected to carry its RecyclerView as its view tag, and the cast
        // fails if a page has no such tag.
        return (RecyclerView) pager.getChildAt(tab).getTag();
    }

    @Test
    public void aComplaintIsSentWithItsPhotos() {
        JSONObject user = ServiceScreens.signedIn("13900000901");
        ComplaintsSuggestionsListActivity list = ServiceScreens.openFromServiceTab(
                R.id.feedbackLinearLayout, ComplaintsSuggestionsListActivity.class);
        list.findViewById(R.id.add).performClick();
        ComplaintsSuggestionsSubmitActivity submit = follow(list, ComplaintsSuggestionsSubmitActivity.class);

        // Tapping the time field opens the date dialog. DatePicker months are zero-based, so month
        // 11 comes back as month 12 in the happenTime string checked below.
        submit.findViewById(R.id.textViewTime).performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(2026, 11, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        ((EditText) submit.findViewById(R.id.editTextPhone)).setText("13911112222");
        ((EditText) submit.findViewById(R.id.editTextContent)).setText("复制的钥匙打不开门");
        // Adds photos one cell at a time. After each photo it waits until the complaint upload
        // path has been called cell+1 times, so the second cell exists and the count check is not
        // racing a pending upload.
        for (int cell = 0; cell < 2; cell++) {
            // Copied into its own local because the lambda below needs an effectively final value,
            // and cell changes each pass.
            int uploaded = cell + 1;
            ServiceScreens.addPhoto(submit, R.id.key_picGridView, cell);
            TestHost.await(() -> uploads("/serve/complain/upload") == uploaded);
        }
        // Two photos out of a maximum of six.
        assertEquals("2/6", ((TextView) submit.findViewById(R.id.textViewPicCount)).getText().toString());
        submit.findViewById(R.id.buttonOk).performClick();
        // The screen finishes only after a successful submit, so this wait is what guarantees the
        // backend record exists before it is read.
        TestHost.await(submit::isFinishing);

        JSONObject sent = complaintsOf(user).get(0);
        assertEquals(1, sent.getIntValue("type"));
        assertEquals("13911112222", sent.getString("phone"));
        assertEquals("复制的钥匙打不开门", sent.getString("content"));
        assertEquals("2026-12-1", sent.getString("happenTime"));
        assertEquals(2, sent.getJSONArray("imgs").size());
        // Both photos went through the complaint upload path; none of them used the product upload
        // path that new-key requests use.
        assertEquals(0, uploads("/serve/product/upload"));
    }

    /**
     * Counts the recorded backend calls with an exact path match, for example 2 after two photos
     * on the complaint upload path.
     */
    private static long uploads(String path) {
        // Holds the backend object's monitor while streaming its calls list, so the read does not
        // overlap code that locks the same object while changing it.
        synchronized (TestHost.backend()) {
            return TestHost.backend().calls.stream().filter(c -> c.path.equals(path)).count();
        }
    }

    /**
     * Seeds 21 complaints (ids 9001 to 9021) and one suggestion. This is one more than the first
     * page of 20, so a second page has to load.
     */
    @Test
    public void theListsPageAndAComplaintIsPinnedAndDeleted() {
        JSONObject user = ServiceScreens.signedIn("13900000902");
        for (int i = 1; i <= 21; i++) {
            sent(user, 9000 + i, 1, "投诉" + i);
        }
        sent(user, 9100, 2, "建议一");
        ComplaintsSuggestionsListActivity list = ServiceScreens.openFromServiceTab(
                R.id.feedbackLinearLayout, ComplaintsSuggestionsListActivity.class);
        // The first page loads 20 rows, the newest first, because sent inserts at the front.
        RecyclerView complaints = page(list, 0);
        TestHost.await(() -> complaints.getAdapter().getItemCount() == 20);
        complaints.scrollToPosition(19);
        // Laying out and binding the 20th row is what triggers loading the next page. The 21st row
        // then arrives, while the suggestions tab shows its single record.
        row(complaints, 19);
        TestHost.await(() -> complaints.getAdapter().getItemCount() == 21);
        TestHost.await(() -> page(list, 1).getAdapter().getItemCount() == 1);

        complaints.scrollToPosition(0);
        // With the newest first, row 3 is complaint 18, since rows 0, 1 and 2 are complaints 21,
        // 20 and 19.
        row(complaints, 3).itemView.findViewById(R.id.imageViewMore).performClick();
        // Menu item 1 pins the row. The test then waits for complaint 18 to move to row 0.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(1).performClick();
        TestHost.await(() -> "投诉18".equals(((TextView) row(complaints, 0).itemView.findViewById(R.id.textViewName)).getText().toString()));

        // Menu item 0 on the pinned row deletes it after the confirm dialog. The user's records
        // drop from 22 (21 complaints plus 1 suggestion) to 21, and id 9018 is gone.
        row(complaints, 0).itemView.findViewById(R.id.imageViewMore).performClick();
        ((ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        TestHost.await(() -> complaintsOf(user).size() == 21);
        assertFalse(complaintsOf(user).stream().anyMatch(c -> c.getIntValue("id") == 9018));
    }

    @Test
    public void aHandledComplaintShowsItsProgressAndTakesARating() {
        // The complaint is seeded, then advanced through 1 and 2 and given a remark before the
        // list opens, so the detail screen shows a handled complaint with its result and rating
        // section.
        JSONObject user = ServiceScreens.signedIn("13900000903");
        JSONObject c = sent(user, 9200, 1, "门锁钥匙复制失败");
        Service.advance(c, 1);
        Service.advance(c, 2);
        c.put("remark", "已为您重新复制");
        ComplaintsSuggestionsListActivity list = ServiceScreens.openFromServiceTab(
                R.id.feedbackLinearLayout, ComplaintsSuggestionsListActivity.class);
        RecyclerView complaints = page(list, 0);
        TestHost.await(() -> complaints.getAdapter().getItemCount() == 1);
        row(complaints, 0).itemView.performClick();

        ComplaintsSuggestionsDetailActivity detail = follow(list, ComplaintsSuggestionsDetailActivity.class);
        TextView remark = (TextView) detail.findViewById(R.id.textViewProcessRes);
        // The detail screen fills its fields after a load, so the test waits for the remark text
        // before asserting.
        TestHost.await(() -> remark.getText().length() > 0);
        assertEquals("已为您重新复制", remark.getText().toString());
        assertEquals("13911112222", ((TextView) detail.findViewById(R.id.textViewPhone)).getText().toString());
        assertTrue(detail.findViewById(R.id.resEvaluateRoot).isShown());

        RatingBar stars = (RatingBar) detail.findViewById(R.id.ratingBar);
        // Sets four fifths of the bar's maximum. For example, a maximum of 5 gives progress 4,
        // which the backend stores as score 4.
        stars.setProgress(stars.getMax() * 4 / 5);
        ((EditText) detail.findViewById(R.id.editTextEvaluate)).setText("处理及时");
        detail.findViewById(R.id.buttonOk).performClick();
        // The rating is posted asynchronously, so the test polls the seeded object itself until
        // its score changes.
        TestHost.await(() -> c.getIntValue("score") == 4);
        assertEquals("处理及时", c.getString("comment"));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        JSONObject user = ServiceScreens.signedIn("13900000904");
        ComplaintsSuggestionsListActivity list = ServiceScreens.openFromServiceTab(
                R.id.feedbackLinearLayout, ComplaintsSuggestionsListActivity.class);
        // Both tabs must finish their first load with the empty view shown before the token is
        // changed. Otherwise those loads could be the calls that meet the changed token.
        ViewPager tabs = (ViewPager) list.findViewById(R.id.viewPager);
        // both tabs have loaded (nothing sent yet) before the session runs out
        TestHost.await(() -> tabs.getChildAt(0).findViewById(R.id.emptyView).getVisibility() == View.VISIBLE
                && tabs.getChildAt(1).findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        // signedIn gave the app its own parsed copy of the user. Changing the backend's token
        // leaves the app sending the old one, which the backend no longer matches.
        user.put("token", "signed-in-elsewhere");
        list.findViewById(R.id.add).performClick();
        ComplaintsSuggestionsSubmitActivity submit = follow(list, ComplaintsSuggestionsSubmitActivity.class);
        ((EditText) submit.findViewById(R.id.editTextContent)).setText("建议增加夜间模式");
        // Only the content is filled in before submitting. The submit is expected to end with the
        // app's user data cleared and the login screen started, and no complaint stored.
        submit.findViewById(R.id.buttonOk).performClick();
        TestHost.await(() -> CopyingApp.getUserData() == null);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(complaintsOf(user).isEmpty());
    }
}
