/*
 * Accepts a file name for compression only when it is non-empty and does not end in .gif, in any
 * letter case.
 */
package com.kf5.sdk.im.ui;

import android.text.TextUtils;

import com.kf5Engine.compress.CompressFilter;

class GifFileFilter implements CompressFilter {
    final BaseChatActivity activity;

    GifFileFilter(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean apply(String name) {
        // For example, "a.GIF" and an empty name give false, while "a.jpg" gives true.
        return !(TextUtils.isEmpty(name) || name.toLowerCase().endsWith(".gif"));
    }
}
