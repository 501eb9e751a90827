/*
 * Renders each OpinResItem as one line of text in item_pl. The line is the author name, then the
 * tag1141 connector and the target's name when toUserId is non-zero, then a full-width colon and
 * the content. The connector and content are drawn gray through spans, while the names and colon
 * keep the view's own color. getItem and getItemId return null and 0, so the list passed in is the
 * only way to reach rows.
 */
package com.galreren.soft.copying.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    List<OpinResItem> items;

    private boolean editable;
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public CommentAdapter(List<OpinResItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 0xFF7D7D7D is an opaque gray in ARGB. The span covers the whole string, and
     * EXCLUSIVE_EXCLUSIVE keeps text appended after it from inheriting the color.
     */
    private SpannableString colorText(String text) {

        ForegroundColorSpan fColor = new ForegroundColorSpan(0xFF7D7D7D);
        SpannableString spannableString = new SpannableString(text);


        spannableString.setSpan(fColor, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(AppConfig.currentActivity, R.layout.item_pl, null);
        }
        OpinResItem i = items.get(position);

        TextView name= (TextView) convertView.findViewById(R.id.name);

        // setText replaces whatever a recycled row held, so the appends below start from just the
        // name.
        name.setText(i.getName());

        // For example, a reply with toUserId 5 reads name, gray connector, target name, colon,
        // gray content; with toUserId 0 it reads name, colon, gray content.
        if (i.getToUserId() != 0) {
            String s = AppConfig.currentActivity.getResources().getString(R.string.tag1141);

            SpannableString s0 = colorText(s);
            name.append(s0);

            name.append(i.getToUserName());
        }



        name.append("：");

        SpannableString s1 = colorText(i.getContent());
        name.append(s1);

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
