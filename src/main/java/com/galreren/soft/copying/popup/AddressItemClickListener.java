/*
 * Handles a tap in the list of one level of the three-level address picker. The chosen item's text
 * goes onto that level's tab. At levels 0 and 1 the object and its position are stored in the
 * popup's shared selections and selectedIndexes. The pager then moves to the next page, and that
 * page's ListView is filled from the item's children, which also become the popup's currentList. A
 * tap at level 2 ends in submitSelection instead.
 */
package com.galreren.soft.copying.popup;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.bean_3.address.City;
import com.galreren.soft.copying.bean_3.address.Provice;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressPagerAdapter adapter;
    final int level;

    AddressItemClickListener(AddressPagerAdapter adapter, int level) {
        this.adapter = adapter;
        this.level = level;
    }

    @SuppressWarnings("all")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //如果选择的本级不为区,标记需要清空下级已存在的选项
        if (2 != level) adapter.popup.needsClear = true;

        //级别从0开始,0:省,1:市,2:区
        TabLayout.Tab tab = adapter.popup.tabLayout.getTabAt(level);
        // position indexes into currentList, so currentList must be the list shown on this level's
        // page. The adapter, this listener and loadItemsForLevel reassign it whenever a page is
        // filled.
        Object obj = adapter.popup.currentList.get(position);
        tab.setText(obj.toString());
        //如果本级为区,在此结束
        if (2 == level) {
            adapter.popup.submitSelection();
            return;
        }
        adapter.popup.selections[level] = obj;
        // A new province drops the city picked under the old one, whose index may not exist here.
        if (0 == level) adapter.popup.selections[1] = null;
        //记录当前级选中的是第哪一条目
        adapter.popup.selectedIndexes[level] = position;
        //加载下一级
        try {
            adapter.pager.setCurrentItem(level + 1);
            // Pages are found by the "lv" + index tag set in instantiateItem. The popup's
            // offscreen limit keeps all three pages attached, so the next page can be found here.
            ListView lv = (ListView) adapter.pager.findViewWithTag("lv" + (level + 1));

            // Only one of the two instanceof branches can match. The assignment inside the call
            // points currentList at the next page's list. Any exception here is swallowed and
            // leaves the next page as it was.
            if (obj instanceof Provice) {
                lv.setAdapter(new ArrayAdapter(
                        AppConfig.context,
                        android.R.layout.simple_list_item_1,
                        adapter.popup.currentList = ((Provice) obj).getCity()));
            }
            if (obj instanceof City) {
                lv.setAdapter(new ArrayAdapter(AppConfig.context,
                        android.R.layout.simple_list_item_1,
                        adapter.popup.currentList = ((City) obj).getArea()));
            }
        } catch (Exception e) {
        }
    }
}
