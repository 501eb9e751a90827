/*
 * Two-entry dropdown used by MoreClickListener: index 0 is the delete entry and index 1 the top or
 * untop entry, in the same order as the listeners passed in.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.popup.TopDelPopupWindow;

 class MoreMenu extends TopDelPopupWindow {
        final MoreClickListener parent;
        /** The row position of the menu being built: createItemView runs in the super constructor, before parent is set. */
        static int building;

        MoreMenu(MoreClickListener parent, Context context, View.OnClickListener... listeners) {
            super(context, listeners);
            this.parent = parent;
        }

        @Override
        protected TextView createItemView(int index, Context context) {
            // Row position 0 gets the untop layout and every other position gets the top layout;
            // because building is static, it must be set just before each construction.
            int[] items = new int[] {R.layout.del_item_text,
                    building != 0 ? R.layout.top_item_text : R.layout.untop_item_text};
            TextView view = (TextView) LayoutInflater.from(context).inflate(items[index], null, false);
            return view;
        }

    }
