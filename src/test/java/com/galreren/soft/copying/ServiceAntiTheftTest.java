/*
 * Checks the anti-theft information screens opened from the service tab. kinds opens the kind list
 * and waits for its four entries. Tests then go to a kind's items and an article, use the letter
 * index, or search. ServiceScreens.row gives a bound view holder for a RecyclerView position, and
 * follow returns the activity the previous screen started, so each step feeds the next. The user
 * is set directly into CopyingApp before each test.
 */
package com.galreren.soft.copying;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Data;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationDetailActivity;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationKindList0Activity;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationKindList1Activity;
import com.galreren.soft.copying.uilayer_2.screens.AntiTheftInformationSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.galreren.soft.copying.ServiceScreens.follow;
import static com.galreren.soft.copying.ServiceScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Anti-theft information: kinds with their tag index, a kind's items, an article, search. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAntiTheftTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    @Before
    public void logIn() {
        CopyingApp.setUserData(JSON.parseObject(TestHost.backend().userByPhone("13800000000").toJSONString(), Data.class));
    }

    private static AntiTheftInformationKindList0Activity kinds() {
        AntiTheftInformationKindList0Activity kinds = ServiceScreens.openFromServiceTab(
                R.id.antiTheftInformationLinearLayout, AntiTheftInformationKindList0Activity.class);
        // Four kinds are expected from the backend; the tests use rows 0 and 3.
        TestHost.await(() -> kinds.adapter.getItemCount() == 4);
        return kinds;
    }

    @Test
    public void aKindOpensItsItemsAndAnArticle() {
        AntiTheftInformationKindList0Activity kinds = kinds();
        RecyclerView.ViewHolder audi = row(kinds.recyclerView, 0);
        // A kind row shows its letter, then its name.
        assertEquals(Arrays.asList("A", "奥迪"), TestHost.texts(audi.itemView));
        audi.itemView.findViewById(R.id.itemLinearLayout).performClick();

        AntiTheftInformationKindList1Activity items = follow(kinds, AntiTheftInformationKindList1Activity.class);
        // The items screen takes its title from the kind that was tapped.
        assertEquals("奥迪", ((TextView) items.findViewById(R.id.titleTxt)).getText().toString());
        TestHost.await(() -> items.adapter.getItemCount() == 2);
        RecyclerView.ViewHolder second = row(items.recyclerView, 1);
        assertTrue(TestHost.texts(second.itemView).contains("奥迪Q5 防盗匹配步骤"));
        second.itemView.performClick();

        AntiTheftInformationDetailActivity article = follow(items, AntiTheftInformationDetailActivity.class);
        WebView page = (WebView) article.findViewById(R.id.mWebView);
        // The article goes through loadDataWithBaseURL, so the check reads the last data passed
        // there.
        TestHost.await(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("原车钥匙一把"));
    }

    @Test
    public void theTagIndexScrollsToItsFirstKind() {
        AntiTheftInformationKindList0Activity kinds = kinds();
        RecyclerView index = (RecyclerView) kinds.findViewById(R.id.rightRecyclerView);
        // The index holds three letters for the four kinds.
        assertEquals(3, index.getAdapter().getItemCount());
        TextView d = (TextView) row(index, 2).itemView;
        assertEquals("D", d.getText().toString());
        // Tapping D shows the letter in a toast and colours both the D entry and row 3, the first
        // kind under D, in 0xFFF57206; both colours are read from rows bound after the click.
        d.performClick();
        assertEquals("D", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(0xFFF57206, ((TextView) row(index, 2).itemView).getCurrentTextColor());
        assertEquals(0xFFF57206, ((TextView) row(kinds.recyclerView, 3).itemView.findViewById(R.id.textViewChar)).getCurrentTextColor());
    }

    @Test
    public void searchShowsMatchesOrTheEmptyView() {
        AntiTheftInformationKindList0Activity kinds = kinds();
        kinds.findViewById(R.id.searchlayout).performClick();
        AntiTheftInformationSearchActivity search = follow(kinds, AntiTheftInformationSearchActivity.class);
        EditText word = (EditText) search.findViewById(R.id.titleTxt_);
        word.setText("本田");
        // The search layout acts as the submit control. The first word gives one match; the second
        // gives none, and emptyView is shown.
        search.findViewById(R.id.searchlayout).performClick();
        TestHost.await(() -> search.adapter.getItemCount() == 1);
        assertTrue(TestHost.texts(row(search.recyclerView, 0).itemView).contains("本田雅阁 芯片说明"));

        word.setText("宝马");
        search.findViewById(R.id.searchlayout).performClick();
        TestHost.await(() -> search.adapter.getItemCount() == 0);
        assertTrue(search.findViewById(R.id.emptyView).isShown());
    }
}
