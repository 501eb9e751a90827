/*
 * Click listener holding a KeyOperateActivity; a click on a view it is attached to runs no code.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class KeyOperateClickListener implements View.OnClickListener{   
    /**
     * 钥匙操作监听器
     * */
    final KeyOperateActivity activity;
    KeyOperateClickListener(KeyOperateActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
    }
}
