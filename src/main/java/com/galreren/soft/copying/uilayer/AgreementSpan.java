package com.galreren.soft.copying.uilayer;

import android.text.style.ClickableSpan;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.utils.ApiUrls;

/**
 * The agreement link under the WeChat bind form; opens the service terms.
 */
class AgreementSpan extends ClickableSpan {
    final WxActivity activity;

    AgreementSpan(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        LoginActivity.openWebPage(activity, ApiUrls.serviceTermsUrl, activity.getString(R.string.fwxy));
    }
}
