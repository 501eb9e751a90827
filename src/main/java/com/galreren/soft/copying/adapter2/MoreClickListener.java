/*
 * Click handler for the more icon on a StateAdapter row; it opens a MoreMenu dropdown under the
 * icon, wired to the delete and top actions.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galreren.soft.copying.bean.State;

 class MoreClickListener implements View.OnClickListener {
        /**
         * The menu this listener last opened; comparing it with the adapter's shared popupWindow
         * tells whether a second tap on the same icon should just close it.
         */
        private PopupWindow popup;
        final StateAdapter adapter;
        final State state;
        final int position;
        final ImageView anchor;

        MoreClickListener(StateAdapter adapter, State state, int position, ImageView anchor) {
            this.adapter = adapter;
            this.state = state;
            this.position = position;
            this.anchor = anchor;
        }

        @Override
        public void onClick(View v) {
            if (popup == adapter.popupWindow) {
                if (popup != null) {
                    if (popup.isShowing()) {
                        popup.dismiss();
                        return;
                    }
                }
            } else adapter.popupWindow.dismiss();

            MoreMenu.building = position;
            popup = adapter.popupWindow = new MoreMenu(this, adapter.context,
                    new DeleteClickListener(this), new TopClickListener(this));
            adapter.popupWindow.showAsDropDown(anchor);
        }
    }
