package com.galreren.soft.copying;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable parts of a text, such as the @mentions of a post.
 */
final class ItemClickHelper {

    /**
     * A clickable @mention: drawn in the link colour, without underline.
     */
    abstract static class ItemClickBase extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#3d7fd8"));
            ds.setUnderlineText(false);
        }
    }
}
