/*
 * Relays a chip-or-key fetch to ChipKeyApi2, passing the flag, both integers and the callback in
 * order.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ChipKeyApi2;
import com.galreren.utils.TaskCallback;

public class CheckApi {
    public static void fetchChipOrKey(boolean on, int messageInt, int messageInt2, TaskCallback callback) {
        ChipKeyApi2.fetchChipOrKey(on, messageInt, messageInt2, callback);
    }
}
