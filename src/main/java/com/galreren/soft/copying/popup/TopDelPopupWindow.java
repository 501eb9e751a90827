/*
 * A two-item menu built on the base menu with a layout per position. Item 0 uses the del string
 * and layout, item 1 the topTo ones, and the listeners are matched to items by order.
 */
package com.galreren.soft.copying.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;

public class TopDelPopupWindow extends ActionMenuPopupWindow {
    @Override
    protected TextView createItemView(int pos, Context context) {
        // Only two layouts exist, so a third listener throws ArrayIndexOutOfBoundsException. The
        // array is local because this method runs from the base constructor, before fields are
        // set.
        int[] layoutIds = {
                R.layout.del_item_text,
                R.layout.top_item_text,
        };
        return (TextView) LayoutInflater.from(context).inflate(layoutIds[pos], null, false);
    }

    public TopDelPopupWindow(Context context,
                             View.OnClickListener... listeners) {
        // buildItems is static because it runs before super(), where no instance method can be
        // called.
        super(context, buildItems(listeners, context));
    }

    private static MenuItem[] buildItems(View.OnClickListener[] listeners, Context context) {
        int[] resIds = {R.string.del, R.string.topTo};
        MenuItem items[] = new MenuItem[listeners.length];
        for (int i = 0; i < items.length; ++i) {
            MenuItem item = new MenuItem();
            item.title = context.getResources().getString(resIds[i]);
            item.listener = listeners[i];
            items[i] = item;
        }
        return items;
    }
}
