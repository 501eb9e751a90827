/*
 * Builds a home screen of tappable tiles. onCreateView inflates home_item3, gives each tile a
 * click listener and sizes every tile from the screen width. It then enables or disables the
 * root_8 tile from DeviceMessageHandler.isNotZeroCode(). The fragment is stored in the static
 * instance field so setHintEnabled can be called from elsewhere.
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
import com.galreren.utils.DeviceMessageHandler;

public class CopyHomeFragment extends Fragment {
    public static CopyHomeFragment instance;
    FragmentActivity activity;
    private View rootView5;
    private View rootView6;
    private View rootView8;
    private View rootView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reassigned on every view creation, so instance points at the most recently created
        // view's fragment.
        instance = this;
        this.rootView = inflater.inflate(R.layout.home_item3, null);
        this.activity = this.getActivity();
        this.rootView6 = this.rootView.findViewById(R.id.root_6);
        this.rootView5 = this.rootView.findViewById(R.id.root_5);
        this.rootView8 = this.rootView.findViewById(R.id.root_8);
        this.bindClicks();
        this.layoutItems();
        // Runs after bindClicks, so this value, not the setEnabled(true) there, decides root_8's
        // starting state.
        this.setHintEnabled(DeviceMessageHandler.getInstance().isNotZeroCode());
        return this.rootView;
    }

    void layoutItems() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        float density = metrics.density;
        float width = (float)metrics.widthPixels;
        // Example at 1080 px wide and density 3: (1080 - 90) * 590 / 690 ≈ 846.5, then (846.5 -
        // 30) / 2 ≈ 408.3, then 129 * 408.3 / 200 ≈ 263.3, so tiles are 263 px tall.
        float itemHeight = (width - 30.0F * density) * 590.0F / 690.0F;
        itemHeight = (itemHeight - 10.0F * density) / 2.0F;
        itemHeight = 129.0F * itemHeight / 200.0F;
        // Width 0 with weight 1 splits each row's width equally among its tiles. One params object
        // is shared by every tile.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, (int)itemHeight);
        itemParams.weight = 1.0F;
        // The icon side is 50/129 of the tile height: 263.3 * 50 / 129 ≈ 102 px in the example
        // above.
        int iconSize = (int)(itemHeight * 50.0F / 129.0F);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        ViewGroup childList = (ViewGroup)this.rootView.findViewById(R.id.child_list);

        // Expects each child of child_list to be a ViewGroup row. Each tile in a row must be a
        // ViewGroup whose first child is a ViewGroup holding the icon first; any other shape makes
        // a cast or lookup throw.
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
        this.rootView6.setOnClickListener(new SpecialCopyClickListener(this));
        this.rootView5.setOnClickListener(new MykeysClickListener(this));
        this.rootView8.setEnabled(true);
        this.rootView8.setOnClickListener(new FrequencyClickListener(this));
        View scanView = this.rootView.findViewById(R.id.root_7);
        scanView.setOnClickListener(new ScanClickListener(this));
    }

    public void setHintEnabled(boolean enabled) {
        this.rootView8.setEnabled(enabled);
        View hint = ((ViewGroup)this.rootView8).getChildAt(0);
        // 0 is View.VISIBLE and 8 is View.GONE, so disabling the tile also removes its first child
        // from the layout.
        hint.setVisibility(enabled?0:8);
    }
}
