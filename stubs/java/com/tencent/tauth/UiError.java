// Stands in for the QQ SDK's UiError (errorCode, errorMessage, errorDetail; also as a, b, c, the bundled copy's names).
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
    public int a;
    public String b;
    public String c;

    public UiError(int code, String message, String detail) {
        errorCode = a = code;
        errorMessage = b = message;
        errorDetail = c = detail;
    }
}
