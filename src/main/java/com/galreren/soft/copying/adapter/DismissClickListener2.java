/*
 * Popup dismiss handler that reports false to the adapter's state listener, if one is set, just as
 * a returned result does.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final PhotoPickAdapter adapter;

    DismissClickListener2(PhotoPickAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.stateListener != null)
        {
            adapter.stateListener.onSuccess(false);
        }
    }
}
