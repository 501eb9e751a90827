/*
 * Sizes the shop's top layout to the top of the window's visible frame plus 44 dp. Posted from
 * initHeaderViews with a 500 ms delay.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galreren.soft.copying.R;

class TopLayoutRunnable implements Runnable {
    final ShopFragment fragment;

    TopLayoutRunnable(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View top = fragment.rootView.findViewById(R.id.topLayout2);
        Rect rect = new Rect();
        //取得整个视图部分,注意，如果你要设置标题,必须在xml布局中加入控件,否测找不到
        Window window = fragment.activity9.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        ViewGroup.LayoutParams params = top.getLayoutParams();
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        // Converts 44 dp to pixels: at density 3.0 this is 132.
        float dp = 44 * metrics.density;
        // With rect.top 72 and density 3.0, the height becomes 72 + 132 = 204 px.
        params.height = (int) (rect.top + dp);
        top.setLayoutParams(params);
    }
}
