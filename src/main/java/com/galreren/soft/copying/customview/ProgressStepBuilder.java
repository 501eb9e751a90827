/*
 * Rebuilds a ProgressCustomView's children from an array of steps, giving each step a column of
 * equal width. Tagged steps use progress_custom_view_item2 and also show their tag, and other
 * steps use progressView.itemLayout. getWidth is read at run time, so this must run after layout;
 * before layout every column would be 0 wide.
 */
package com.galreren.soft.copying.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class ProgressStepBuilder implements Runnable {
    final ProgressCustomView progressView;
    final ProgressCustomView.Item2[] steps;

    ProgressStepBuilder(ProgressCustomView progressView, ProgressCustomView.Item2[] steps) {
        this.progressView = progressView;
        this.steps = steps;
    }

    @Override
    public void run() {
        progressView.removeAllViews();
        final int len = steps.length;
        // The width per step is truncated to an int. For example, 1000 px over 3 steps gives 333
        // each and leaves 1 px unused. An empty array never enters the loop.
        final int width = (int) (progressView.getWidth() / (float) len);
        for (int i = 0; i < len; i++) {
            ProgressCustomView.Item2 item = steps[i];
            View view;
            final boolean isTagged = item instanceof ProgressCustomView.TaggedItem;
            view = LayoutInflater.from(progressView.getContext()).inflate(isTagged ?
                    R.layout.progress_custom_view_item2 : progressView.itemLayout, progressView, false);
            progressView.addView(view);
            TextView text = view.findViewById(R.id.txt);
            text.setText(item.name);
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            // the first and last steps only draw half of the connecting line
            if (i <= 0 || i >= len - 1) {
                View line = view.findViewById(R.id.line);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) line.getLayoutParams();
                lp.width = width / 2;
                if (i == 0) {
                    // The first step's half line starts at its centre and runs right towards the
                    // next step. The right margin keeps the last step's half on its left side.
                    lp.leftMargin = width / 2;
                } else {
                    lp.rightMargin = width / 2;
                }
                line.setLayoutParams(lp);
            }
            view.setLayoutParams(params);
            if (isTagged) {
                TextView state = view.findViewById(R.id.txtState);
                ProgressCustomView.TaggedItem taggedItem = (ProgressCustomView.TaggedItem) item;
                // Tagged items show their tag in the extra txtState text view.
                state.setText(taggedItem.tag);
            }
        }
    }

}
