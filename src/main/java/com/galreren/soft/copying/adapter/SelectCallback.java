/*
 * Confirm-dialog callback created by ItemClickListener. Whatever flag it receives, it opens the
 * adapter's popup and reports true to the state listener, the same as the direct path.
 */
package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.ui.ViewHelper;

class SelectCallback extends ViewHelper {
    final ItemClickListener clickListener;

    SelectCallback(ItemClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void setFlag(boolean flag) {
        clickListener.adapter.showPopup();
        if (clickListener.adapter.stateListener != null)
        {
            clickListener.adapter.stateListener.onSuccess(true);
        }
    }
}
