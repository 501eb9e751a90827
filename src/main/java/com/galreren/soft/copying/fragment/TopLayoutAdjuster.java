/*
 * Sizes ShopFragment's top bar to 44 dp plus the top of the window's visible frame, so the bar's
 * content starts below the area above that frame.
 */
package com.galreren.soft.copying.fragment;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galreren.soft.copying.R;

class TopLayoutAdjuster implements Runnable {
	final ShopFragment outer;

	TopLayoutAdjuster(ShopFragment shopFragment) {
		this.outer = shopFragment;
	}

	@Override
	public void run() {
		View topLayout = this.outer.shopView.findViewById(R.id.topLayout);
		Rect innerRect = new Rect();
		Window window = this.outer.activity7.getWindow();
		// The visible display frame's top edge gives the inset above the app's visible area.
		window.getDecorView().getWindowVisibleDisplayFrame(innerRect);
		ViewGroup.LayoutParams params = topLayout.getLayoutParams();
		DisplayMetrics displayMetrics = this.outer.getResources().getDisplayMetrics();
		// For example, density 3 and a visible top of 72 px give 132 + 72 = 204 px.
		params.height = (int) ((displayMetrics.density * 44.0f) + ((float) innerRect.top));
		topLayout.setLayoutParams(params);
		topLayout.setLayoutParams(params);
	}
}
