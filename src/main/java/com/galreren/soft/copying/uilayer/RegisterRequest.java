/*
 * Builds the form fields for account registration. The password is sent twice, as password and
 * password2, and the account fills both name and phone. The code field is a fixed value, and
 * dealerCode is added only when the agreement text field holds non-blank text.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.ResponseListener;

import java.util.HashMap;
import java.util.Map;

class RegisterRequest extends BaseRequest {
    final String password;
    final String account;
    final RegedistActivity activity;

    RegisterRequest(RegedistActivity activity, String url, ResponseListener responseListener, ErrorListener errorListener, String password, String account) {
        super(url, responseListener, errorListener);
        this.activity = activity;
        this.password = password;
        this.account = account;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("password2", password);
        map.put("name", account);
        map.put("phone", account);
        map.put("code", "xinxing");
        // The text is read and trimmed when the params are built, so whitespace alone counts as
        // empty and sends no dealerCode.
        String agreeCode = activity.agreementText.getText().toString().trim();
        if (agreeCode.length() > 0) {
            map.put("dealerCode", agreeCode);
        }
        return map;
    }
}
