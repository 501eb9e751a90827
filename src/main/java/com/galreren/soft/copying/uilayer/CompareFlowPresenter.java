package com.galreren.soft.copying.uilayer;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a compare panel: keeps the frequency readings (frames) of the current mode; the panel
 * subclasses show them and the state icon.
 */
public class CompareFlowPresenter {
    protected View rootView;
    private final List<Float> frames = new ArrayList<>();
    private int modeIndex;

    /** A mismatching value, shown red. */
    public static CharSequence redSpan(String text) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** A matching value, underlined. */
    public static CharSequence underlineSpan(String text) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public List<Float> getFrames() {
        return frames;
    }

    public int getModeIndex() {
        return modeIndex;
    }

    public void onFrequency(float value) {
        frames.add(value);
    }

    /** Shows the icon of state index; panels override it. */
    protected void showStateIcon(int index) {
    }

    /** Starts a new comparison. */
    protected void reset() {
        frames.clear();
        modeIndex = 0;
    }
}
