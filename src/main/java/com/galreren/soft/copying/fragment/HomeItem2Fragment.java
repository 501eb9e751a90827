/*
 * Builds a four-tile home screen from home_item2. Tiles root_1 to root_4 each get their own click
 * listener, and three of those call BleConnection.connectWithRetry before opening an activity.
 * layoutItems sizes every tile from the screen width.
 */
package com.galreren.soft.copying.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galreren.soft.copying.R;

public class HomeItem2Fragment extends Fragment {
    /**
     * Shared with the click listeners, which start their activities from it.
     */
    FragmentActivity activity;
    private View item2View;
    private View item3View;
    private View item4View;
    private View item1View;
    private View rootView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.home_item2, null);
        this.activity = this.getActivity();
        this.item1View = this.rootView.findViewById(R.id.root_1);
        this.item2View = this.rootView.findViewById(R.id.root_2);
        this.item3View = this.rootView.findViewById(R.id.root_3);
        this.item4View = this.rootView.findViewById(R.id.root_4);
        this.bindClicks();
        this.layoutItems();
        return this.rootView;
    }

    void layoutItems() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        float density = metrics.density;
        float width = (float)metrics.widthPixels;
        // Example at 720 px wide and density 2: (720 - 60) * 590 / 690 ≈ 564.3, then (564.3 - 20)
        // / 2 ≈ 272.2, then 129 * 272.2 / 200 ≈ 175.5, giving 175 px tiles.
        float itemHeight = (width - 30.0F * density) * 590.0F / 690.0F;
        itemHeight = (itemHeight - 10.0F * density) / 2.0F;
        itemHeight = 129.0F * itemHeight / 200.0F;
        // Width 0 and weight 1 give each tile an equal share of its row's width. The same params
        // object is reused for every tile.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, (int)itemHeight);
        itemParams.weight = 1.0F;
        // The icon side is 50/129 of the tile height, so 68 px in the 720 px example.
        int iconSize = (int)(itemHeight * 50.0F / 129.0F);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        ViewGroup childList = (ViewGroup)this.rootView.findViewById(R.id.child_list);

        // Each child of child_list must be a ViewGroup row of ViewGroup tiles. Each tile's first
        // child must be a ViewGroup whose first child is the icon, otherwise the casts fail.
        for(int row = 0; row < childList.getChildCount(); ++row) {
            ViewGroup rowGroup = (ViewGroup)childList.getChildAt(row);

            for(int column = 0; column < rowGroup.getChildCount(); ++column) {
                ViewGroup item = (ViewGroup)rowGroup.getChildAt(column);
                item.setLayoutParams(itemParams);
                ViewGroup inner = (ViewGroup)item.getChildAt(0);
                View icon = inner.getChildAt(0);
                icon.setLayoutParams(iconParams);
            }
        }

    }

    private void bindClicks() {
        this.item1View.setOnClickListener(new KeyCopyClickListener2(this));
        this.item2View.setOnClickListener(new Test2ClickListener2(this));
        this.item3View.setOnClickListener(new ZaiShengClickListener2(this));
        this.item4View.setOnClickListener(new Compare2ClickListener(this));
    }
}
