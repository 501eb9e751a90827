/*
 * Loads a typeface from the application's assets by path and applies it to a text view, creating a
 * fresh Typeface on every call.
 */
package com.galreren.soft.copying.view.support;

import android.graphics.Typeface;
import android.widget.TextView;

import com.galreren.soft.copying.app.CopyingApp;

public class FontUtils {

    public static void applyFont(TextView typeGadget, String font) {
        Typeface typeface = Typeface.createFromAsset(
                CopyingApp.getInstance().getAssets(),
                font);

        typeGadget.setTypeface(typeface);

    }
}
