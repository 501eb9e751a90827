/*
 * Sizes the host's top bar and menu grid from the visible window frame and the screen metrics,
 * then gives the grid a new HomeMenuAdapter whose cells are one third of the grid's inner width
 * and height.
 */
package com.galreren.soft.copying.fragment;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.galreren.soft.copying.adapter.HomeMenuAdapter;

class GridSizeUpdater implements Runnable{
    final ProductionFragment host;
    final View anchorView;
    GridSizeUpdater(ProductionFragment host,View anchorView)
    {
        this.host=host;
        this.anchorView=anchorView;
    }
    @Override
    public void run() {
        Rect r = new Rect();
        View decorView = host.activity8.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        // The top bar height is the frame's top offset plus 44dp; with r.top at 50 and density 2,
        // that is 50 + 88 = 138 px.
        ViewGroup.LayoutParams param1 = host.topLayout.getLayoutParams();
        DisplayMetrics dm=host.getResources().getDisplayMetrics();
        //调整顶部的高度
        param1.height = (int) (r.top+44* dm.density);
        host.topLayout.setLayoutParams(param1);
        int height=anchorView.getHeight();
        // The grid gets the screen height left after the anchor view, the top bar and
        // host.gridHeight; 15dp of margin on each side then comes off both width and height.
        float gridH=dm.heightPixels - height-param1.height-host.gridHeight;
        ViewGroup.LayoutParams param2= host.gridView.getLayoutParams();
        int w=(int)( dm.widthPixels-15*dm.density*2);
        param2.width = w;
        param2.height =(int)(gridH-15*dm.density*2);
        host.gridView.setLayoutParams(param2);
        // With a screen 1080 px wide at density 2, w = 1080 − 60 = 1020, and each cell is (1020 −
        // 60) / 3 = 320 px wide.
        host.gridView.setAdapter(new HomeMenuAdapter(host.activity8, (w - 15 * 2 * dm.density) / 3f, (param2.height - 15 * 2 * dm.density) / 3f));
        host.gridView.setGravity(Gravity.CENTER);
    }
}
