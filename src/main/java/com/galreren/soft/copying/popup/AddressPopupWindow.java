/*
 * Hosts the three-level address picker, a TabLayout bound to a ViewPager whose pages list
 * provinces, cities and areas. It owns the state the helper listeners share: the chosen object and
 * list index per level, and the list on screen. It also owns the needsClear flag, which a province
 * or city tap sets and the tab listener consumes. A tap at the last level calls submitSelection,
 * which joins the tab texts and passes them to AppConfig.currentActivity cast to AddrSetActivity.
 */
package com.galreren.soft.copying.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.address.City;
import com.galreren.soft.copying.bean_3.address.Provice;
import com.galreren.soft.copying.uilayer_2.AddrSetActivity;

import java.util.List;

public class AddressPopupWindow extends PopupWindow {
    /**
     * Must hold Provice objects, because loadItemsForLevel casts its entries and walks down from
     * them by stored index.
     */
    private List rootItems;

    @SuppressWarnings("all")
    final TabLayout tabLayout;
    /**
     * One entry per level. Its length sets the page count, the tab count, the offscreen limit and
     * the sizes of selections and selectedIndexes.
     */
    int[] titleResIds =
            {
                    R.string.sheng,
                    R.string.shi,
                    R.string.xian
            };
    //已选中的对象，分别代表省，市，区
    Object[] selections = new Object[titleResIds.length];

    /**
     * Taps are resolved against the positions in this list, so it must match the list bound to the
     * page that was just tapped.
     */
    List currentList;//当前显示的列表
    /**
     * For each level, the chosen index into its parent's list; -1 until something is chosen.
     */
    int[] selectedIndexes = new int[selections.length];
    /**
     * Set by a province or city tap. The tab listener reads it and resets it, so the later pages
     * are emptied only once per new pick.
     */
    boolean needsClear;
    private final PagerAdapter pagerAdapter;

    public AddressPopupWindow(final List items) {
        for (int i = 0; i < selectedIndexes.length; ++i) selectedIndexes[i] = -1;
        this.rootItems = items;
        // Inflated with AppConfig.currentActivity, so that activity must be set before
        // construction.
        View content = View.inflate(AppConfig.currentActivity, R.layout.addresspopwindow, null);
        setContentView(content);
        setOutsideTouchable(true);
        // Alpha 0 makes the background fully transparent, so only the inflated layout shows.
        Drawable colorDrawable = new ColorDrawable(Color.argb(0, 0, 0, 0));
        setBackgroundDrawable(colorDrawable);
        View.OnClickListener dismissListener = new AddressDismissListener(AddressPopupWindow.this);
        content.findViewById(R.id.no).setOnClickListener(dismissListener);

        final ViewPager pager = (ViewPager) content.findViewById(R.id.vp);
        tabLayout = (TabLayout) content.findViewById(R.id.tab);
        // With three pages a limit of 2 keeps every page attached, so findViewWithTag can reach
        // the list of any level.
        pager.setOffscreenPageLimit(titleResIds.length - 1);
        pagerAdapter = new AddressPagerAdapter(AddressPopupWindow.this, items, pager);
        pager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. The tab listener
        // and the placeholder texts must therefore be set after it.
        tabLayout.setupWithViewPager(pager);
        tabLayout.addOnTabSelectedListener(
                new AddressTabListener(AddressPopupWindow.this, pager)
        );
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {
            // Each tab starts with the R.string.qxz placeholder in place of the page title. Item
            // taps later overwrite a tab with the chosen item's text.
            tabLayout.getTabAt(i).setText(R.string.qxz);
        }
    }

    //将选中结果显示到文本框
    @SuppressWarnings("all")
    final void submitSelection() {
        // The tab texts are joined with no separator, so region is the three names end to end,
        // while values keeps them apart. The popup is dismissed before the activity receives them,
        // and any exception, including a failed cast, is swallowed.
        try {
            String region = "";
            String[] values = new String[tabLayout.getTabCount()];
            for (int i = 0; i < tabLayout.getTabCount(); ++i) {
                region += values[i] = tabLayout.getTabAt(i).getText().toString();
            }
            dismiss();
            ((AddrSetActivity) AppConfig.currentActivity).fillRegion(region, values);
        } catch (Exception e) {
        }
    }

    //加载第i级可选项目，0:省,1:市,2:区
    final void loadItemsForLevel(int i) {
        // Level 0 always loads. A later level does nothing until the level above it has a
        // selection. Otherwise it rebuilds currentList from
        // rootItems using the stored indexes. For example, selectedIndexes {3, 5, -1} with i = 2
        // yields the areas of city 5 of province 3.
        if (i == 0 || null != selections[i - 1])
            switch (i) {
                case 0:
                    currentList = rootItems;
                    break;
                case 1:
                    // selectedIndexes[0] is set in the same tap that sets selections[0], so the
                    // check above ensures a province index is present.
                    currentList = ((Provice)
                            rootItems.get(selectedIndexes[i - 1])).getCity();
                    break;
                case 2:
                    currentList = ((City)
                            ((Provice) rootItems.get(selectedIndexes[i - 2])).getCity()
                                    .get(selectedIndexes[i - 1])).getArea();
                    break;
            }
    }

}
