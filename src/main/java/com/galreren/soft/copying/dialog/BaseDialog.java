/*
 * Base for the package's dialogs. It keeps the owning Activity and makes dismiss and cancel do
 * nothing once that activity is finishing.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.galreren.soft.copying.R;

public class BaseDialog extends Dialog {
    public Activity activity;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity, because any other context fails this cast with
        // ClassCastException.
        activity = (Activity) context;
    }

    public BaseDialog(@NonNull Context context) {
        this(context,R.style.Light_NoActionBar_Translucent);
    }

    @Override
    public void dismiss(){
        try{
            // Any exception thrown by the dismiss is caught and dropped, so callers never see it.
            if(!activity.isFinishing()) super.dismiss();
        }catch (Exception ignored){

        }
    }

    @Override
    public void cancel(){
        try{
            if(!activity.isFinishing()) super.cancel();
        }catch (Exception ignored){

        }
    }

}
