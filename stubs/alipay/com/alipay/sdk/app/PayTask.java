// Stand-in for the Alipay SDK: com.alipay.sdk.app.PayTask. No Alipay app or server is reachable, so a payment comes back
// unpaid, as when the user leaves the cashier (resultStatus "6001"), unless the server's order says it is already paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo != null && orderInfo.contains("trade_status=TRADE_SUCCESS")) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
