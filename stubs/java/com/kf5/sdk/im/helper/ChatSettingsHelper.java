// Stands in for the kf5 SDK's chat settings (com.kf5.sdk.im.helper.ChatSettingsHelper).
package com.kf5.sdk.im.helper;

import android.content.Context;

public class ChatSettingsHelper {
    public static boolean sendMessageFirst;

    public static boolean isSendMessageFirst(Context context) {
        return sendMessageFirst;
    }
}
