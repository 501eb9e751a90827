/*
 * Top entry of a row's more-options menu: it hands the captured State and position to the
 * adapter's onTopToggle and then closes the menu.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

class TopClickListener implements View.OnClickListener {
        final MoreClickListener parent;

        TopClickListener(MoreClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View v) {
            parent.adapter.onTopToggle(parent.state, parent.position);
            parent.adapter.popupWindow.dismiss();
        }
    }
