/*
 * Address-setting variant that uses its own layout and opens the region popup from a button. Each
 * time the region text is set or a region is filled, the region view is widened to full width.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer_2.AddrSetActivity;

public class AddrSetActivity2 extends AddrSetActivity {
    @Override
    public void setContentView(int layoutResID) {
        // The passed id is ignored: activity_addr_set2 is loaded whatever the caller asks for.
        super.setContentView(R.layout.activity_addr_set2);
    }

    public void onClickButtonSelectAddress(View view) {
        showRegionPopup();
    }

    @Override
    protected String getRegionText() {
        return super.getRegionText();
    }

    @Override
    protected void setRegionText(String regionText) {
        super.setRegionText(regionText);
        showConfirmDialog();
    }

    @Override
    public void fillRegion(String regionStr, String[] regionId) {
        super.fillRegion(regionStr, regionId);
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        // stretch to full width
        ViewGroup.LayoutParams params = getRegionView().getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getRegionView().setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
