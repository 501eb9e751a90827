/*
 * Shows a terms and privacy consent dialog until it is accepted. createIfNotAccepted returns null
 * once the stored flag is set. Otherwise it builds the text with two clickable links. It wraps the
 * accept button in AcceptClickListener, which records the flag, and gives the other button an
 * ExitClickListener, which finishes the activity. onCreate makes the links respond to taps and
 * relabels the ok button with the accept string.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog2.TitleTipDialog;

public class PrivacyDialog extends TitleTipDialog {
    /**
     * Used both as the preferences file name and as the boolean key inside it.
     */
    static String acceptKey = "Yszc_accept";

    public PrivacyDialog(@NonNull Context context, CharSequence s, View.OnClickListener l, View.OnClickListener l2) {
        super(context, s, l, l2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpans that
        // buildLinkedText sets.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        okButton.setText(R.string.accept);

    }

    @Nullable
    public static PrivacyDialog createIfNotAccepted(Activity activity, View.OnClickListener okListener) {
        if (activity.getSharedPreferences(acceptKey, 0).getBoolean(acceptKey, false))
            return null;
        SpannableString s = buildLinkedText(activity.getString(R.string.yszc_content_pre) + "《", "》" + activity.getString(R.string.yszc_content_after), activity);
        return new PrivacyDialog(activity, s, new AcceptClickListener(okListener, activity), new ExitClickListener(activity));
    }


    @NonNull
    public static SpannableString buildLinkedText(String s, String s2, Context context) {
        String userAgreement = context.getString(R.string.yszc_content_link1);
        String privacy = context.getString(R.string.yszc_content_link2);
        // The text is s, then the agreement label, a slash, the privacy label and s2. The spans
        // cover only the two labels, not the slash or the surrounding text.
        SpannableString spannableString = new SpannableString(s + userAgreement + "/" + privacy + s2);
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(context, userAgreement);
        spannableString.setSpan(userAgreementSpan, s.length(), s.length() + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(context, privacy);
        // Example: with s of length 10 and labels of lengths 4 and 6, the first span is [10,14),
        // the slash sits at 14 and this span is [15,21).
        spannableString.setSpan(privacyPolicySpan, s.length() + userAgreement.length() + 1, s.length() + userAgreement.length() + 1 + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public CharSequence getTitleText() {
        return getContext().getString(R.string.yszc);
    }
}
