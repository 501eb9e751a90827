/*
 * Supplies the picker's pages: one ListView page per entry of the popup's titleResIds, with page
 * titles read from the same ids. Each page is tagged "lv" + position so the item and tab listeners
 * can look it up through the pager. Each page also gets an AddressItemClickListener for its own
 * level. Only page 0 is filled here, from the root items; later pages stay empty until a selection
 * above them fills them.
 */
package com.galreren.soft.copying.popup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.List;

class AddressPagerAdapter extends PagerAdapter {
    final AddressPopupWindow popup;
    final List items;
    final ViewPager pager;

    AddressPagerAdapter(AddressPopupWindow popup, List items, ViewPager pager) {
        this.popup = popup;
        this.items = items;
        this.pager = pager;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return CopyingApp.getInstance().getString(popup.titleResIds[position]);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @SuppressWarnings("all")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(
                AppConfig.context,
                R.layout.list,
                null
        );
        container.addView(view);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        // This tag is the only way the other classes reach a page's ListView. Changing its format
        // means changing AddressItemClickListener and AddressTabListener too.
        lv.setTag("lv" + position);
        if (position == 0) {
            //默认加载省数据
            lv.setAdapter(new ArrayAdapter(AppConfig.context, android.R.layout.simple_list_item_1,
                    popup.currentList = items));
        }
        lv.setOnItemClickListener(new AddressItemClickListener(AddressPagerAdapter.this, position));
        return view;
    }

    /**
     * 返回页卡数量
     */
    @Override
    public int getCount() {
        // The page count follows titleResIds. Adding a level therefore means adding a title id and
        // handling that level in the listeners and in loadItemsForLevel.
        return popup.titleResIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view: instantiateItem returns it and destroyItem removes
        // it.
        return view == object;
    }

}
