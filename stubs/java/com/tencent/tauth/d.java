// Stands in for the bundled QQ SDK's UiError (com.tencent.tauth.d).
package com.tencent.tauth;

public class d extends UiError {
    public d(int code, String message, String detail) {
        super(code, message, detail);
    }
}
