/*
 * Flattens a list of IExpandData groups into one sticky-header list where each child is a row and
 * each group's name is the header above its children. getCount, getHeaderId and getView each walk
 * the groups with a running total of child counts to turn a flat position into a group and child
 * index; a group with a null child list adds no rows. Child rows are drawn by ExpandAdapter.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.uiplus.ExpandAdapter;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 展开列表
 */

public class ExpandableStickyAdapter extends BaseListAdapter implements
        StickyListHeadersAdapter {

    public ExpandableStickyAdapter(List items, Context context) {
        super(items, context);
    }

    public int getCount() {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            List childs = ((IExpandData) items.get(i)).getChilds();
            if (childs != null) count += childs.size();
        }
        return count;
    }

    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.just_text_wrap, null, false);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        TextView textView = (TextView) convertView;
        IExpandData data = (IExpandData) items.get((int) getHeaderId(position));
        textView.setText(data.getName());
        return textView;
    }

    public long getHeaderId(int position) {
        // Returns the first group whose cumulative child count exceeds position; for child counts
        // 2, null, 3, positions 0–1 map to group 0 and positions 2–4 map to group 2. A position
        // past the last child falls back to 0.
        int end = 0;
        for (int i = 0; i < items.size(); i++) {
            List childs = ((IExpandData) items.get(i)).getChilds();
            if (childs != null) {
                end += childs.size();
                if (end >= position + 1) return i;
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int end = 0;
        for (int i = 0; i < items.size(); i++) {
            List childs = ((IExpandData) items.get(i)).getChilds();
            if (childs != null) {
                end += childs.size();
                if (end >= position + 1) {
                    // end - position is the number of rows from here to the group's end; with
                    // group sizes 2 and 3, position 3 gives end 5 and childIdx 3 - 2 = 1.
                    int childIdx = childs.size() - (end - position);
                    final Object data = childs.get(childIdx);
                    if (convertView == null)
                        convertView = LayoutInflater.from(AppConfig.currentActivity).inflate(R.layout.item1_yun3, parent, false);

                    // A fresh ExpandAdapter gets the whole group list so that its getChildView can
                    // find group i, child childIdx; the view it returns replaces convertView.
                    ExpandAdapter adapter = new ExpandAdapter();
                    adapter.setItems(items);
                    convertView = adapter.getChildView(i, childIdx, false, convertView, parent);

                    convertView.setPadding(0, 0, 0, 0);

                    convertView.setOnClickListener(new ChildClickListener(this, data));
                    return convertView;
                }
            }
        }
        return null;
    }
}
