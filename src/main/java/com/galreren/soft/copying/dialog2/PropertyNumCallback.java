/*
 * Task callback given to the PropertyPicker. Its success data must be an Integer quantity, which
 * goes to PropertyChooseDialog.applyNum.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.utils.TaskCallback;

class PropertyNumCallback extends TaskCallback {

    final PropertyChooseDialog host;

    PropertyNumCallback(PropertyChooseDialog host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        int newNum = (int) data;
        host.applyNum(newNum);
    }
}
