/*
 * Shared reply checks: both methods treat any non-String as a network failure and show a toast,
 * and both log out on a reply with code 510.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;

public class ResponseUtils {

    /**
     * @desc 返回{@code true}说明包含一个错误
     */
    public static boolean checkResponseError(Object response) {
        // For a String, only code 510 counts as an error; unparsable text is swallowed and returns
        // false.
        if (response instanceof String) {
            try {
                Root root = JSON.parseObject((String) response, Root.class);
                if ("510".equals(root.getCode())){
                    ActivityStack.getInstance().logout();
                    return true;
                }

            } catch (Exception e) {
            }

        } else {
            // Any non-String, including null, a Throwable or a parsed Root, is reported as a
            // network error.
            ToastUtil.showToast(R.string.net_err);
            return true;
        }

        return false;
    }

    public static Root parseRootOrNull(Object result) {
        Root root;
        if (result instanceof String) {
            try {
                root = JSON.parseObject((String) result, Root.class);
                if ("510".equals(root.getCode())){
                    ActivityStack.getInstance().logout();
                    return null;
                }

            } catch (Exception e) {
                // Unparsable text returns null without a toast, so callers cannot tell it apart
                // from a 510 logout.
                return null;
            }
        } else {
            ToastUtil.showToast("网络异常");
            return null;
        }

        return root;
    }
}
