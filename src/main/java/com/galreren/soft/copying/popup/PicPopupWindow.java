/*
 * A full-width popup offering pick-from-album, take-photo and cancel. The constructor inflates the
 * content through the overridable createContentView and computes popupHeight from getHeightDp and
 * the screen density. It then wraps the three caller listeners: album behind a storage-read check,
 * camera behind camera and storage-write checks, and cancel after dismissing. Any layout a
 * subclass returns must keep the textView40, textView43 and textView44 ids.
 */
package com.galreren.soft.copying.popup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galreren.soft.copying.R;

public class PicPopupWindow extends PopupWindow {
    final Activity activity;
    private final float popupHeight;

    /**
     * Shows the popup below the container view, shifted up by the popup height
     */
    public void showAtBottom() {
        // Drops down from R.id.container and then lifts by popupHeight. For example, 160 dp at
        // density 3 lifts the popup 480 px. The activity must contain that view.
        super.showAsDropDown(activity.findViewById(R.id.container), 0, (int) -popupHeight);
    }

    public PicPopupWindow(Activity activity,
                          View.OnClickListener clFromTaked,
                          View.OnClickListener clFromPhone,
                          View.OnClickListener clFromCancel) {
        this.activity = activity;

        // This runs before any subclass field initializers, so an override may rely only on the
        // activity field set just above.
        View view = createContentView();

        setContentView(view);

        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics m = new DisplayMetrics();
        d.getMetrics(m);

        // A pixel height used only for the offset in showAtBottom; the window itself wraps its
        // content.
        popupHeight = getHeightDp() * m.density;
        //Set the height and width of the popover. Dismiss when clicking/tapping outside
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);

        view.findViewById(R.id.textView40)
                .setOnClickListener(
                        new ReadStorageClickListener(PicPopupWindow.this, activity, clFromPhone)
                );

        view.findViewById(R.id.textView43)
                .setOnClickListener(
                        new CameraPermissionClickListener(PicPopupWindow.this, activity, clFromTaked));
        view.findViewById(R.id.textView44)
                .setOnClickListener(new DismissThenClickListener(PicPopupWindow.this, clFromCancel));
    }

    protected View createContentView() {
        return View.inflate(activity, R.layout.popupwindow_pic, null);
    }

    protected float getHeightDp() {
        return 160f;
    }
}
