// Stands in for the kf5 SDK's toast helper (com.kf5.sdk.system.utils.ToastUtil).
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
