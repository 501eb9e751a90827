/*
 * Makes one comparison row blink. Each run rewrites titleView and valueView from texts[1] and
 * texts[2], alternating between underlineSpan and redSpan, then flips the state and posts itself
 * again after one second. It runs until CompareAdapter removes it from MainHandler, either on
 * rebind or through cancelAll.
 */
package com.galreren.soft.copying.adapter;

import android.widget.TextView;

import com.galreren.soft.copying.uilayer.CompareFlowPresenter;
import com.galreren.utils.MainHandler;

class FlipTask implements Runnable {

    final CompareAdapter adapter;
    final int mode;
    final String[] texts;
    final TextView titleView;
    final TextView valueView;
    boolean flipped;

    FlipTask(CompareAdapter adapter, int mode, String[] texts, TextView titleView, TextView valueView) {
        this.adapter = adapter;
        this.mode = mode;
        this.texts = texts;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public void run() {
        // Mode 0 styles only the part before the first space. For example, "12 mm" styles "12" and
        // appends " mm" plain. Any other mode styles the whole string.
        if (mode == 0) {
            String[] strings = texts[1].split(" ");

            titleView.setText("");
            if (flipped) {
                titleView.append(CompareFlowPresenter.redSpan(strings[0]));
            } else {
                titleView.append(CompareFlowPresenter.underlineSpan(strings[0]));
            }


            // The substring keeps the separator and the rest unstyled. Text with no space gives a
            // single split part, so the remainder is empty.
            titleView.append(texts[1].substring(strings[0].length()));


            String[] str2 = texts[2].split(" ");

            valueView.setText("");
            valueView.append(flipped ? CompareFlowPresenter.redSpan(str2[0]) : CompareFlowPresenter.underlineSpan(str2[0]));

            valueView.append(texts[2].substring(str2[0].length()));
        } else {

            if (flipped) {
                titleView.setText(CompareFlowPresenter.redSpan(texts[1]));
                valueView.setText(CompareFlowPresenter.redSpan(texts[2]));
            } else {
                titleView.setText(CompareFlowPresenter.underlineSpan(texts[1]));
                valueView.setText(CompareFlowPresenter.underlineSpan(texts[2]));
            }

        }

        // The first run underlines, the second turns red, and so on.
        flipped = !flipped;

        // The same instance is reposted, so the reference CompareAdapter stored still cancels it.
        MainHandler.getInstance().postDelayed(this, 1000L);
    }
}
