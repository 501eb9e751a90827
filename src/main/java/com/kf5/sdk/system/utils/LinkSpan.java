package com.kf5.sdk.system.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable, non-underlined span that sends a tap to the LinkActions handler for its link type,
 * passing the span's text as the URL, address, number, path or id.
 */
final class LinkSpan extends ClickableSpan {

    final RichTextParser.LinkItem item;

    final String text;

    final String category;

    LinkSpan(RichTextParser.LinkItem item, String text, String category) {
        this.item = item;
        this.text = text;
        this.category = category;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The parent sets the link color; only the underline is turned off afterwards.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        switch (item.type) {
            case URL:
                LinkActions.openUrl(context, text);
                break;
            case EMAIL:
                LinkActions.callEmail(context, text);
                break;
            case PHONE:
                LinkActions.callPhone(context, text);
                break;
            case IMAGE:
                String url = text;
                // Relative image paths are resolved against the configured domain.
                if (!text.startsWith("http:") && !text.startsWith("https:")) {
                    url = String.format("https://%1$s", AppConfig.getDomain()) + url;
                }
                LinkActions.openImage(context, url);
                break;
            case DOCUMENT:
                LinkActions.openDocument(context, text);
                break;
            case GET_AGENT:
                LinkActions.openAgent(context);
                break;
            case CUSTOM:
                LinkActions.openCustom(context, text);
                break;
            case QUESTION:
            case CATEGORY:
                // Question and category links share one action; the final flag is true only for a
                // category link.
                LinkActions.openQuestion(context, category, text, item.type == RichTextParser.LinkType.CATEGORY);
                break;
            default:
                break;
        }
    }
}
