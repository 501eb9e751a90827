/*
 * Step-progress row. A posted ProgressStepBuilder builds its children from the given items, and a
 * posted ProgressColorUpdater recolors them. Posting defers both to the UI thread's message queue
 * instead of running them inside the caller's call.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galreren.soft.copying.R;

/**
 * 自定义控件-进度条
 */

public class ProgressCustomView extends LinearLayout {
    /**
     * One step. name is its label through toString, and index and total are plain ints fixed at
     * construction.
     */
    public static class Item2{
        public String name;
        public int index;
        public int total;

        public Item2(String name, int index, int total) {
            this.name = name;
            this.index = index;
            this.total = total;
        }

        @Override
        public String toString() {
            return name;
        }
    }
    public static class TaggedItem extends Item2{
        public String tag;

        public TaggedItem(String name, int index, int total, String tag) {
            super(name, index, total);
            this.tag = tag;
        }
    }
    int itemLayout= R.layout.progress_custom_view_item;
    /**
     * Reads countProgress and indexProgress from app-namespace attributes, each defaulting to 0.
     * attrs must be non-null because it is dereferenced directly.
     */
    public ProgressCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int countProgress=attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","countProgress",0);
        int indexProgress=attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto","indexProgress",0);
    }
    Item2[] items;
    /**
     * Stores the array reference itself, so later changes to the array are visible through items.
     */
    public void setProgresss(Item2[]items){
        this.items=items;
        post(new ProgressStepBuilder(this,items));
    }
    public void setIndexProgress(int index){
        post(new ProgressColorUpdater(this,index));
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
