/*
 * Builds a wrap-content popup whose content is an inflated LinearLayout holding one TextView per
 * MenuItem, in the order the items are passed. The constructor calls createItemView once per item
 * with a zero-based position, so a subclass can choose a different layout for each position.
 */
package com.galreren.soft.copying.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galreren.soft.copying.R;

public class ActionMenuPopupWindow extends PopupWindow {
    /**
     * A plain holder: title becomes the item's text and listener becomes its click handler.
     */
    public static class MenuItem {
        public String title;
        public View.OnClickListener listener;
    }

    /**
     * 创建第pos个菜单项的视图
     */
    protected TextView createItemView(int pos, Context context) {
        // Inflating with no parent drops the layout root's own layout params, so the view takes
        // the LinearLayout's defaults when it is added.
        return (TextView) LayoutInflater.from(context).inflate(R.layout.just_text, null, false);
    }

    public ActionMenuPopupWindow(Context context, MenuItem... items) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater
                .from(context).inflate(R.layout.linear_layout, null);
        setContentView(linearLayout);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//The height and width of the settings
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int i = 0;
        for (MenuItem item : items) {
            // This runs inside the constructor, before a subclass's field initializers. An
            // override must therefore use only its arguments or static data.
            TextView textView = createItemView(i++, context);
            textView.setText(item.title);
            textView.setOnClickListener(item.listener);
            linearLayout.addView(textView);
        }
    }
}
