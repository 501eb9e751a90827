/*
 * Extends the picture popup with two video options, using its own layout and a taller height. The
 * base constructor calls createContentView, so popupView is set during super(...) and is ready for
 * the two extra listeners attached just after.
 */
package com.galreren.soft.copying.popup;

import android.app.Activity;
import android.view.View;

import com.galreren.soft.copying.R;

public class CameraPopupWindow extends PicPopupWindow {
    @Override
    protected float getHeightDp() {
        // 160 dp from the base plus 100 gives 260 dp for the upward shift when shown.
        return super.getHeightDp() + 100f;
    }

    /**
     * This field must stay without an initializer. One would run after super() and wipe the view
     * that createContentView stored.
     */
    private View popupView;

    public CameraPopupWindow(Activity activity,
                             View.OnClickListener clFromPhone,
                             View.OnClickListener clVideoFromPhone,
                             View.OnClickListener clFromTaked,
                             View.OnClickListener clFromRecord,
                             View.OnClickListener clFromCancel) {
        super(activity, clFromTaked, clFromPhone, clFromCancel);
        popupView.findViewById(R.id.textViewRecordVideo).setOnClickListener(clFromRecord);
        popupView.findViewById(R.id.textViewVideo_from_phone).setOnClickListener(clVideoFromPhone);
    }

    @Override
    protected View createContentView() {
        return popupView = View.inflate(activity, R.layout.popupwindow_camera2phone_2, null);
    }


}
