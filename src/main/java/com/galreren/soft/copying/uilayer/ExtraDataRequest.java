/*
 * Copy controller that adds the text of item01FText as the appData parameter before the base class
 * wraps the parameters.
 */
package com.galreren.soft.copying.uilayer;

import java.util.Map;

class ExtraDataRequest extends KeyCopyController {
    final KeyDetailButtonClickListener parent;

    ExtraDataRequest(KeyDetailButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    protected Map<String, String> wrapParams(Map<String, String> params) {
        String text = parent.activity.item01FText.getText().toString();
        // Text that contains a hyphen is left out. A mark string such as "1F0" is sent.
        if(!text.contains("-")) params.put("appData", text);
        return super.wrapParams(params);
    }
}
