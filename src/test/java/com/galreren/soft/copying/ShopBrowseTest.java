/*
 * Robolectric tests on browsing the shop tab, each signed in as the same user. openGoods() opens
 * the shop tab and waits for three kind tabs and the goods grid. It then waits until the grid
 * holds more than two rows' worth of entries, taps the goods at the given index past the header
 * cells, and returns the intent that the tap started. One test checks that this intent targets
 * ShopDetailActivity with goods 101. The other builds the detail screen from that intent. It
 * checks one video page and two picture pages, the video link, the name and price texts, and the
 * WeChat share link.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.ApiUrls;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    @Before
    public void signIn() {
        ShopUsers.signedIn("13900000601");
    }

    static Intent openFirstGoods() {
        return openGoods(0);
    }

    /** Opens the shop tab, lets the first kind's grid load and taps the goods at this index. */
    static Intent openGoods(int index) {
        MainActivity main = ShopUsers.shopTab();
        TabLayout kinds = (TabLayout) main.findViewById(R.id.tabs);
        // The grid sits inside the shop tab's content, so the test waits for the kind tabs and for
        // the grid to exist before looking it up.
        TestHost.await(() -> kinds.getTabCount() == 3 && ShopUsers.find(main.getWindow().getDecorView(), GridViewWithHeaderAndFooter.class) != null);
        GridViewWithHeaderAndFooter grid = ShopUsers.find(main.getWindow().getDecorView(), GridViewWithHeaderAndFooter.class);
        // For example, with 2 columns the adapter must hold more than 4 entries before a tap is
        // made.
        TestHost.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2 * grid.getNumColumns());
        // Each header view takes a whole row of numColumns cells in the adapter. With 1 header, 2
        // columns and index 0, the tapped position is 2.
        int first = grid.getHeaderViewCount() * grid.getNumColumns() + index;
        ListAdapter rows = grid.getAdapter();
        grid.performItemClick(rows.getView(first, null, grid), first, 0);
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theShopTabLoadsAKindsGoodsAndATapOpensThatGoods() {
        Intent opened = openFirstGoods();
        assertEquals(ShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, ((ShopItem) opened.getSerializableExtra("data")).getId());
    }

    @Test
    public void theGoodsDetailShowsItsPicturesPriceAndSharesToWechat() {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, openFirstGoods()).setup().get();
        ViewPager pages = (ViewPager) detail.findViewById(R.id.vp);
        TestHost.await(() -> pages.getAdapter() != null);
        assertEquals(1 + 2, pages.getAdapter().getCount()); // the video and two pictures
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.iv).performClick();
        assertEquals(TestHost.backend().url() + "/upload/goods101.mp4", Shadows.shadowOf(detail).getNextStartedActivity().getStringExtra("data"));
        assertTrue(TestHost.texts(detail).contains("汽车钥匙胚 HU66"));
        assertTrue(TestHost.texts(detail).contains("\uffe5\uff1a12.0"));
        detail.findViewById(R.id.fxpic).performClick();
        PopupWindow share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.f_weixin).performClick();
        // The shared link is shareBaseUrl with the goods id 101 appended.
        assertEquals(ApiUrls.shareBaseUrl + 101, ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl);
    }
}
