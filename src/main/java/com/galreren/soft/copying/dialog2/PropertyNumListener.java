/*
 * ResultHandler given to the PropertyPicker. Like PropertyNumCallback, it unboxes the Integer it
 * receives and passes it to applyNum.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.soft.copying.request.json.ResultHandler;

class PropertyNumListener implements ResultHandler {

    final PropertyChooseDialog host;

    PropertyNumListener(PropertyChooseDialog host) {
        this.host = host;
    }

    @Override
    public void onResult(Object data) {
        int newNum = (int) data;
        host.applyNum(newNum);
    }
}
