/*
 * Builds the home screen of tiles. onCreateView inflates home_item, looks up each tile root, binds
 * one listener per tile, resizes the tiles to the screen width, then sets tile 8's state from
 * DeviceMessageHandler. The listeners read the activity field, and instance is a static handle to
 * the most recently created fragment, so both are assigned before any click can happen.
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

public class HomeFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned on every view creation, so a recreated fragment replaces the earlier handle.
        instance=this;
        homeView=inflater.inflate(R.layout.home_item,null);
        activity=getActivity();
        root1=homeView.findViewById(R.id.root_1);
        root2=homeView.findViewById(R.id.root_2);
        root3=homeView.findViewById(R.id.root_3);
        root4=homeView.findViewById(R.id.root_4);
        root5=homeView.findViewById(R.id.root_5);
        root6=homeView.findViewById(R.id.root_6);
        root8=homeView.findViewById(R.id.root_8);
        bindClicks();
        adjustLayout();
        // Runs after bindClicks, so this value overrides the setEnabled(true) done there.
        updateRoot8(DeviceMessageHandler.getInstance().isNotZeroCode());
        return homeView;
    }
    /**
     * Sizes every tile from the screen width. For example, widthPixels 1080 at density 3: 1080 -
     * 90 = 990, times 590/690 is about 846.5, minus 30 gives 816.5, halved gives 408.3. The tile
     * height is 408.3 * 129/200 ≈ 263, and the square icon side is 263 * 50/129 ≈ 102 px.
     */
    void adjustLayout(){
        DisplayMetrics dm=getResources().getDisplayMetrics();
        float density=dm.density;
        float width=dm.widthPixels-30*density;
        width=width*590/690;
        width =width-10*density;
        width=width/2;
        float height= width*129/200;
        // Width 0 with weight 1 lets the tiles in a row split its width equally while the height
        // stays fixed. One params object is shared by every tile.
        LinearLayout.LayoutParams layout_LL= new LinearLayout.LayoutParams(0,(int)height);
        layout_LL.weight=1;
        float width_iv=height*50/129;
        LinearLayout.LayoutParams iv_LL=new LinearLayout.LayoutParams((int)width_iv,(int)width_iv);
        //adjust screen layout,or can't fit in different screen size.
        ViewGroup viewRoot=homeView.findViewById(R.id.child_list);
        // Assumes child_list holds rows and each row holds tile ViewGroups. Each tile's first
        // child must be a ViewGroup whose first child is the icon; any other shape throws
        // ClassCastException or NullPointerException.
        for(int i=0;i<viewRoot.getChildCount();i++){
            ViewGroup groupLine=(ViewGroup)viewRoot.getChildAt(i);
            for(int j=0;j<groupLine.getChildCount();j++){
                ViewGroup group=(ViewGroup)groupLine.getChildAt(j);
                group.setLayoutParams(layout_LL);
                ViewGroup c0=(ViewGroup)group.getChildAt(0);
                View iv=c0.getChildAt(0);
                iv.setLayoutParams(iv_LL);
            }
        }
    }
    FragmentActivity activity;
    public static HomeFragment instance;
    private View root1,root2,root3,root4,root5,root6,root8;
    private View homeView;
    private void bindClicks(){
        root1.setOnClickListener(new KeyCopyClickListener(this));
        root2.setOnClickListener(new Test2ClickListener(this));
        root3.setOnClickListener(new ZaiShengClickListener(this));
        root4.setOnClickListener(new CompareClickListener(this));
        root5.setOnClickListener(new MykeysHomeClickListener(this));
        root6.setOnClickListener(new SpecialCopyHomeClickListener(this));
        root8.setEnabled(true);
        root8.setOnClickListener(new FrequencyHomeClickListener(this));
        homeView.findViewById(R.id.root_7).setOnClickListener(new ScanHomeClickListener(this));
    }
    /**
     * Enables root8 and shows its first child only when isUpdated is true; root8 must be a
     * ViewGroup for the cast.
     */
    public void updateRoot8(boolean isUpdated){
        root8.setEnabled(isUpdated);
        ((ViewGroup)root8).getChildAt(0).setVisibility(isUpdated?View.VISIBLE:View.GONE);
    }
}
