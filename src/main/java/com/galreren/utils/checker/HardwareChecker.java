package com.galreren.utils.checker;

import com.galreren.utils.BleCommand;
import com.galreren.utils.CopyTaskHelper;

/**
 * Asks the copier for its serial and firmware version (command 1); the answer
 * {@code [01, serial(16), version]} reaches the current holder.
 */
public class HardwareChecker {
    public static void check() {
        CopyTaskHelper.runWithService(new BleCommand((byte) 0xd0, (byte) 1, null));
    }
}
