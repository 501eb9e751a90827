/*
 * Power listener for ProductionFragment. It shows each level on powerView2 and opens a confirm
 * dialog when a non-negative level crosses from above 20 to 20 or below.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ByteListener;

class ProductionPowerCallback implements ByteListener {
    final ProductionFragment host;
    int lastPower;

    ProductionPowerCallback(ProductionFragment host) {
        this.host = host;
        // MAX_VALUE marks that no reading has come yet, so the first byte never opens the dialog.
        lastPower = Integer.MAX_VALUE;
    }

    @Override
    public void onByteReceived(byte bf) {
        if (bf < 0) {
            // Negative bytes do not update lastPower. For bf=-100, -100+128 is 28, so the level
            // shown is -28.
            host.powerView2.setPower(-(byte) (bf + 0x80));
        } else {
            // warn when the level falls from above 20 to 20 or below
            if (lastPower != Integer.MAX_VALUE) {
                if (lastPower > 20 && bf <= 20) {
                    BaseActivity.showConfirmDialogOnCurrent();
                }
            }
            lastPower = bf;
            host.powerView2.setPower(bf);
        }
    }
}
