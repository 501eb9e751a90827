/*
 * Lets the user pick one of three languages from a list and applies the choice by changing the
 * default locale and the application's resource configuration. The index stored under "language"
 * in the "token" preferences is the same index used for locales and languageNames, so
 * applySavedLanguage can restore the choice later.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.LanguageAdapter;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.Locale;

public class LanguageDialog extends Dialog {
    /**
     * languageNames and locales are parallel arrays; indexes 0, 1 and 2 must mean the same
     * language in both.
     */
    public final static int[] languageNames = {R.string.cn, R.string.en, R.string.ty};
    public final static Locale[] locales = {Locale.CHINESE, Locale.ENGLISH, new Locale("th")};
    final LanguageAdapter adapter;
    Context context;

    public LanguageDialog(@NonNull Context context) {
        super(context, R.style.Light_NoActionBar_Translucent);
        this.context = context;
        setCancelable(false);

        setContentView(R.layout.language_dialog);

        ListView lv = (ListView) findViewById(R.id.lv);
        adapter = new LanguageAdapter();
        lv.setAdapter(adapter);
    }

    public void showWithListener(final View.OnClickListener callback) {
        findViewById(R.id.ok).setOnClickListener(new LanguageConfirmListener(this, callback));
        super.show();
    }

    /**
     * The index must be 0 to 2, since it indexes locales directly.
     */
    public static void applyLocale(Activity activity, int index) {
        Locale.setDefault(locales[index]);
        Application app = activity.getApplication();
        Configuration config = app.getBaseContext().getResources().getConfiguration();

        config.locale = locales[index];
        app.getBaseContext().getResources().updateConfiguration(config, app.getBaseContext().getResources().getDisplayMetrics());
    }

    public static void applySavedLanguage(Activity activity) {
        try {
            SharedPreferences sp = CopyingApp.getInstance().getSharedPreferences("token", 0);
            // Reads -1 when nothing has been saved, in which case the current locale is left
            // unchanged.
            int idx = sp.getInt("language", -1);
            if (idx >= 0) {
                applyLocale(activity, idx);
            }
            activity.getResources().getString(R.string.xts);
        } catch (Exception ex) {

        }
    }
}
