/*
 * Provides one static method whose name suggests voting, yet all it does is send a chip-or-key
 * info request to ChipKeyApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ChipKeyApi;
import com.galreren.utils.TaskCallback;

public class ToggleApi {
    /**
     * Forwards flag and up unchanged to ChipKeyApi.requestChipOrKeyInfo.
     */
    public static void voteReply(boolean flag, int up, TaskCallback callback) {
        ChipKeyApi.requestChipOrKeyInfo(flag, up, callback);
    }
}
