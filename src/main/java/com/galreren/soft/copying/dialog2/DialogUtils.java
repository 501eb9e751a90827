package com.galreren.soft.copying.dialog2;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window placement for the bottom sheets: full width, the given height (a pixel size or a
 * LayoutParams constant such as -2 for wrap_content) and gravity.
 */
class DialogUtils {

    static void setWindowLayout(Dialog dialog, int height, int gravity) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }
}
