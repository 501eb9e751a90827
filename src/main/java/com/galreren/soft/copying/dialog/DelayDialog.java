/*
 * Holds a shared delay in milliseconds, 300 unless reassigned.
 */
package com.galreren.soft.copying.dialog;

public class DelayDialog extends BaseDialog {
    public static long delayMillis = 300;

    protected DelayDialog() {
        super(null);
    }
}
