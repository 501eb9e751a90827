/*
 * Sends the back press on to the activity held in activity5 as a KEYCODE_BACK key-down with no
 * event object, and does not close the dialog itself.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.view.KeyEvent;

public class ActivityBackDialog extends BaseDialog {
    @Override
    public void onBackPressed() {
        activity5.onKeyDown(KeyEvent.KEYCODE_BACK,null);
    }

    Activity activity5;

    protected ActivityBackDialog(){
        super(null);
    }

}
