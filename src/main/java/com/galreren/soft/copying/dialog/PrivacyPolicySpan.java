/*
 * Clickable span that opens ApiUrls.privacyUrl through LoginActivity.openWebPage, passing its
 * label text. The context it is given must be an Activity for the cast in onClick.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.utils.ApiUrls;

final class PrivacyPolicySpan extends ClickableSpan {
    final Context context;
    final String linkText;

    PrivacyPolicySpan(Context context, String privacy) {
        this.context = context;
        this.linkText = privacy;
    }

    @Override
    public void onClick(View widget) {
        LoginActivity.openWebPage((Activity) context, ApiUrls.privacyUrl, linkText);
    }
}
