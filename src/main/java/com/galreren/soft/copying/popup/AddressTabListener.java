/*
 * Reacts when the user picks a tab of the address picker, in one pass over all tabs. The chosen
 * tab is reset to the placeholder and its level is reloaded into the popup's currentList. Every
 * later tab is blanked, and the later pages' lists are emptied only when needsClear is set.
 * Earlier tabs show their stored selection.
 */
package com.galreren.soft.copying.popup;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;

class AddressTabListener implements TabLayout.OnTabSelectedListener {
    final AddressPopupWindow popup;
    final ViewPager pager;

    AddressTabListener(AddressPopupWindow popup, ViewPager pager) {
        this.popup = popup;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab __) {
        //选中的目标级
        int level = 3;
        TabLayout.Tab camera;
        for (int i = 0; i < popup.tabLayout.getTabCount(); ++i) {
            camera = popup.tabLayout.getTabAt(i);
            if (camera == __) {
                //选中
                camera.setText(R.string.qxz);
                popup.loadItemsForLevel(level = i);
            } else if (level != 3) {
                //选中级之后的各级，把文字清掉
                camera.setText(R.string.qxz);
                try {
                    if (popup.needsClear) {
                        // The later page gets an adapter over an empty array. A page that cannot
                        // be found is ignored by the catch.
                        ListView lv = (ListView) pager.findViewWithTag("lv" + i);
                        lv.setAdapter(new ArrayAdapter<String>(AppConfig.context,
                                android.R.layout.simple_list_item_1, new String[]{}));
                    }
                } catch (Exception e) {}
            } else if (null != popup.selections[i]) {
                //选中级之前的各级，有选中的显示
                camera.setText(popup.selections[i].toString());
            }
        }
        popup.needsClear = false;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
