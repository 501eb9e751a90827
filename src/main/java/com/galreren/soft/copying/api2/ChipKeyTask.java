/*
 * Passes the boolean flag, the int argument and the listener in the same order to
 * ChipKeyApi.requestChipOrKeyInfo.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ChipKeyApi;
import com.galreren.utils.TaskCallback;

public class ChipKeyTask {

    public static void sendWithFlag(boolean flag, int param, TaskCallback listener) {
        ChipKeyApi.requestChipOrKeyInfo(flag, param, listener);
    }
}
