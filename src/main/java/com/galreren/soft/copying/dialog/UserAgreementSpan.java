/*
 * Clickable span that opens ApiUrls.serviceTermsUrl through LoginActivity.openWebPage with its
 * label as the text. The cast in onClick needs the context to be an Activity.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.utils.ApiUrls;

final class UserAgreementSpan extends ClickableSpan {
    final String linkText;
    final Context context;

    UserAgreementSpan(Context context, String userAgreement) {
        this.context = context;
        this.linkText = userAgreement;
    }

    @Override
    public void onClick(View widget) {
        LoginActivity.openWebPage((Activity) context, ApiUrls.serviceTermsUrl, linkText);
    }
}
