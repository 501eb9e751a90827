// Stands in for the Alipay SDK's PayTask: payV2 answers unpaid (resultStatus RESULT_STATUS, "6001" = cancelled), which only a test may set to "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static volatile String RESULT_STATUS = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS);
        result.put("result", "9000".equals(RESULT_STATUS) ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}" : "");
        result.put("memo", "9000".equals(RESULT_STATUS) ? "" : "用户中途取消");
        return result;
    }
}
