/*
 * Runnable that ends a link attempt based on the last command code recorded by BleMessageHandler
 * and the helper's connecting flag.
 */
package com.galreren.soft.copying.service;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.receiver.BleMessageHandler;

final class ConnectCheckTask implements Runnable {

    @Override
    public void run() {
        //最后指令为5或不在联机过程中时,结束联机状态
        if (BleMessageHandler.lastCommand == 5 || !CopyingApp.getInstance().appHelper.isConnecting()) {
            CopyingApp.getInstance().appHelper.setConnecting(false);
        }

        //最后指令不为9时,结束联机状态并发送空指令
        if (BleMessageHandler.lastCommand != 9) {
            // Every last command other than 9, including 5, reaches this block too. For those
            // values the reset above repeats here and is followed by a command sent with two null
            // arrays.
            CopyingApp.getInstance().appHelper.setConnecting(false);
            CopyingApp.getInstance().appHelper.sendCommand((byte[]) null, (byte[]) null);
        }
    }

}
