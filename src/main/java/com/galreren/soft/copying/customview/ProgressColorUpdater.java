/*
 * Recolours the step rows of a ProgressCustomView so that steps up to and including index look
 * done and later steps look pending. It walks the current children alongside progressView.items by
 * position, so items needs at least as many entries as there are children. Each child needs views
 * with the ids line, circle and txt, and tagged rows also need txtState.
 */
package com.galreren.soft.copying.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class ProgressColorUpdater implements Runnable {
    final ProgressCustomView progressView;
    final int index;

    ProgressColorUpdater(ProgressCustomView progressView, int index) {
        this.progressView = progressView;
        this.index = index;
    }

    @Override
    public void run() {
        int childCount = progressView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ProgressCustomView.Item2 item = progressView.items[i];
            View v = progressView.getChildAt(i);
            View line = v.findViewById(R.id.line);
            ImageView img = v.findViewById(R.id.circle);
            TextView txt = v.findViewById(R.id.txt);
            // Only items[0] decides the styling for every row, so a mixed array is styled
            // according to the kind of the first item.
            final boolean isTaggedItem = progressView.items[0] instanceof ProgressCustomView.TaggedItem;
            // For index 2, rows 0 to 2 get the done style. Index -1 marks no row as done.
            if (i <= index) {//已完成
                // item.index serves as the drawable resource id for a done step, and item.total
                // for a pending one.
                img.setImageResource(item.index);
                if (isTaggedItem) {
                    // Tagged rows colour the state text and the name, and leave the line
                    // untouched.
                    txt = v.findViewById(R.id.txtState);
                    txt.setTextColor(0xFFF57207);
                    txt = v.findViewById(R.id.txt);
                    txt.setTextColor(0xFF333333);
                } else {
                    line.setBackgroundColor(progressView.getContext().getResources().getColor(R.color.progressFireSelectColor));
                    txt.setTextColor(progressView.getResources().getColor(R.color.fireCopyStepTextSelect));
                }
            } else {
                img.setImageResource(item.total);
                if (isTaggedItem) {
                    txt = v.findViewById(R.id.txtState);
                    txt.setTextColor(0xFF979EA7);
                    txt = v.findViewById(R.id.txt);
                    txt.setTextColor(0xFF979EA7);
                } else {
                    // Untagged pending rows reset both the line and the text colours, so moving
                    // index backwards undoes earlier highlighting.
                    line.setBackgroundColor(progressView.getContext().getResources().getColor(R.color.linecolor));
                    txt.setTextColor(progressView.getResources().getColor(R.color.fireCopyStepTextUnselect));
                }
            }

        }

    }

}
