// Stands in for the kf5 SDK's link actions (com.kf5.sdk.system.utils.LinkActions): web, mail, phone, image and document links open by the system; agent, custom and knowledge-base links do nothing here.
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class LinkActions {
    static void openUrl(Context context, String url) {
        view(context, Intent.ACTION_VIEW, url);
    }

    static void callEmail(Context context, String email) {
        view(context, Intent.ACTION_SENDTO, "mailto:" + email);
    }

    static void callPhone(Context context, String phone) {
        view(context, Intent.ACTION_DIAL, "tel:" + phone);
    }

    static void openImage(Context context, String url) {
        view(context, Intent.ACTION_VIEW, url);
    }

    static void openDocument(Context context, String url) {
        view(context, Intent.ACTION_VIEW, url);
    }

    static void openAgent(Context context) {
    }

    static void openCustom(Context context, String text) {
    }

    static void openQuestion(Context context, String category, String text, boolean isCategory) {
    }

    private static void view(Context context, String action, String uri) {
        context.startActivity(new Intent(action, Uri.parse(uri)));
    }
}
