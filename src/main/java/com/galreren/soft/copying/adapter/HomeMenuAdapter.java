/*
 * Supplies menu buttons, each a MenuItem made of text, an icon and a click listener. The default
 * nine come from initItems, and their order is the position order in the view. Each listener is
 * given this adapter and reaches the activity through it to start screens. A static listener and
 * index, shared by all instances, let confirmSelection replay a dialog choice from anywhere.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends BaseAdapter {

    Activity activity;

    List<MenuItem> items = new ArrayList<>();

    public HomeMenuAdapter(Activity activity) {
        this.activity = activity;
        initItems();
    }

    /**
     * Uses the given list as it is, with no default items.
     */
    public HomeMenuAdapter(Activity activity, List list) {
        this.activity = activity;
        items = list;
    }

    public HomeMenuAdapter(FragmentActivity activity, float itemWidth, float itemHeight) {
        // Starts from the default nine items, then fixes the cell size.
        this(activity);
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
    }


    AlertDialog dialog;

    /**
     * Static, so one value is shared by every instance; it stays -1 until set.
     */
    static int selectedIndex = -1;

    static DialogInterface.OnClickListener dialogClickListener;

    public static void confirmSelection() {
        try {
            // Replays the stored choice without a dialog. A null listener throws, the exception is
            // swallowed, and nothing happens.
            dialogClickListener.onClick(null, selectedIndex);
        } catch (Exception ignore) {
        }
    }

    /**
     * Any value not above zero leaves cells at their layout size.
     */
    float itemHeight = -1;

    private float itemWidth;

    void initItems() {
        // The order here is the position order; each listener keeps this adapter to reach its
        // activity.
        items.add(new MenuItem(R.string.ckykkb, R.drawable.home_main_1, new KeyCopyClickListener(this)));

        items.add(new MenuItem(R.string.qcykkb, R.drawable.home_main_2, new CarKeyCopyClickListener(this)));

        items.add(new MenuItem(R.string.tag1108, R.drawable.home_main_3, new Test2ClickListener(this)));

        items.add(new MenuItem(R.string.ckyksc, R.drawable.home_main_4, new ZaiShengClickListener(this)));

        items.add(new MenuItem(R.string.qcyksc, R.drawable.home_main_5, new ZaiShengFragmentClickListener(this)));

        items.add(new MenuItem(R.string.tag904, R.drawable.home_main_6, new ZaiShengClickListener2(this)));

        items.add(new MenuItem(R.string.tag1110, R.drawable.home_main_7, new Compare2ClickListener(this)));

        items.add(new MenuItem(R.string.ts2zskb, R.drawable.home_main_8, new KeyMenuClickListener(this)));

        items.add(new MenuItem(R.string.gd, R.drawable.home_main_9, new MoreClickListener(this)));
    }

    public static class MenuItem {
        public MenuItem(int textRes, int iconRes, View.OnClickListener clickListener) {
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.clickListener = clickListener;
        }

        public int textRes;

        public int iconRes;

        public View.OnClickListener clickListener;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching it, so the item layout's own layout params
            // are kept.
            convertView = LayoutInflater.from(activity).inflate(R.layout.home_bt_item, parent, false);
        }

        MenuItem item = items.get(position);

        ((ImageView) convertView.findViewById(R.id.imageView)).setImageResource(item.iconRes);
        ((TextView) convertView.findViewById(R.id.button)).setText(item.textRes);
        // The whole cell is the click target.
        convertView.setOnClickListener(item.clickListener);
        if (itemHeight > 0) {
            View root = convertView.findViewById(R.id.root);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            // Sizes are cut to whole pixels, so 180.7 becomes 180.
            params.height = (int) itemHeight;
            params.width = (int) itemWidth;
            root.setLayoutParams(params);
        }

        return convertView;
    }
}
