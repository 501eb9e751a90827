/*
 * Wraps Glide calls so that their exceptions are swallowed. clear ignores any failure, and with
 * returns null instead of a factory when Glide cannot be obtained for the activity.
 */
package com.galreren.soft.copying.image;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;

public class GlideUtil {

    public static void clear(View view) {
        try {
            Glide.with(AppConfig.context).clear(view);
        } catch (Exception e) {}
    }


    /**
     * Callers must check for null before calling load.
     */
    public static ImageRequestFactory with(Activity activity) {
        try {
            return new ImageRequestFactory(Glide.with(activity));
        } catch (Exception e) {
            return null;
        }
    }




}
