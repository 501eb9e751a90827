package com.galreren.utils;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Datas.Datas;
import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.soft.copying.receiver.BleMessageHandler;

/**
 * Brings the events of the copier link to the main thread and to the current holder:
 * 0 GATT state (arg1), 1 link ready, 2 a chunk written, 3 an answer (obj = BlePacket),
 * 4 a write failed (obj = text), 6 the copier's service was not found.
 */
public class DeviceMessageHandler extends Handler {
    private static DeviceMessageHandler instance;

    /** The firmware version code of the copier, and the newest one the backend knows. */
    public String hardwareCode;
    public String latestCode;

    private DeviceMessageHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized DeviceMessageHandler getInstance() {
        if (instance == null) {
            instance = new DeviceMessageHandler();
        }
        return instance;
    }

    /** A newer firmware than the copier's is known. */
    public boolean isNotZeroCode() {
        return latestCode != null && !latestCode.isEmpty() && !"0".equals(latestCode)
                && !latestCode.equals(hardwareCode);
    }

    @Override
    public void handleMessage(Message msg) {
        BleConnection link = CopyingApp.getInstance().appHelper;
        switch (msg.what) {
            case 0:
                // Connected but not yet ready shows the progress bar (state 1).
                ActivityStack.getInstance().updateBluetoothState(
                        msg.arg1 == BluetoothProfile.STATE_DISCONNECTED ? 0 : 1);
                if (holder() != null) {
                    holder().onStateChanged(msg.arg1);
                    holder().onStatusChanged(msg.arg1);
                    holder().onStatus(msg.arg1);
                    if (msg.arg1 == BluetoothProfile.STATE_DISCONNECTED) {
                        holder().onDisconnected();
                    }
                }
                break;
            case 1:
                ActivityStack.getInstance().updateBluetoothState(2);
                PowerFragment.setConnected(isNotZeroCode());
                if (holder() != null) {
                    holder().onConnected();
                }
                postDelayed(new LinkReadyTask(), 1200);
                break;
            case 3:
                BlePacket packet = (BlePacket) msg.obj;
                byte[] payload = packet.getPayload();
                CopyTaskHelper.onReply();
                if (payload[0] == 2 && payload.length > 1 && Datas.instance().getCb() != null) {
                    Datas.instance().getCb().onByteReceived(payload[1]);
                }
                BleMessageHandler.handleMessage(payload);
                if (holder() != null) {
                    holder().onPacket(packet);
                    holder().onDataReceived(packet);
                }
                CopyTaskHelper.sendNext();
                break;
            case 4:
                link.setConnecting(false);
                if (holder() != null) {
                    holder().showError((String) msg.obj);
                }
                break;
            case 6:
                link.closeGatt();
                ActivityStack.getInstance().updateBluetoothState(0);
                if (holder() != null) {
                    holder().onError(6);
                }
                break;
            default:
                // 2: the chunk's progress reaches the holder through NotifyCountTask.
                break;
        }
    }

    private static ActionCallback holder() {
        return CopyingApp.getInstance().currentHolder;
    }
}
