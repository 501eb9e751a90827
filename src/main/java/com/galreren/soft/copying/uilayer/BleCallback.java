/*
 * Turns events from the BLE link into steps of a KeyCopyController copy. A reply whose first byte
 * is 7 carries the operation type and either sets a flag on the rebirth screen's listener or
 * starts the server request through sendCopyData. Replies starting with 8 drive the chunked upload
 * held in the controller's PacketSender. All state lives in the owner, whose fields this callback
 * reads and writes directly, so progressDialog and dataBuffer must exist before an 8 reply
 * arrives. Completion and errors end with setBusy(true).
 */
package com.galreren.soft.copying.uilayer;

import com.library.utils.ByteUtils;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.manager.ActionUploader;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.soft.copying.bean.BLEData.BLEUpdate;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BlePacket;
import com.galreren.utils.CarKeyRequests;

import java.util.Arrays;

/**
 * BLE回调管理器实现类
 * */
class BleCallback extends ActionCallback {
    final KeyCopyController owner;
    BleCallback(KeyCopyController owner){
        this.owner = owner;
    }
    @Override
    public void onProgressText(String progress) {
        owner.updateProgressText(progress, false);
    }

    @Override
    public void onFinished() {
        // Ends the session with setBusy(true), then queues an Action built from 3 and 3099 for
        // ActionUploader.
        owner.setBusy(true);
        ActionUploader.getInstance().addAction(new Action(3, 3099));
    }

    @Override
    public void onError(int errcode) {
        owner.setBusy(true);
        // Only error code 0 finishes the BLE session and shows a message; any other code just
        // calls setBusy(true).
        if (errcode == 0) {
            owner.finishBle();
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag435));
        }
    }

    @Override
    public void onBusy() {
        // Its button cancels it again through CancelClickListener.
        owner.busyDialog.show();
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onPacket(BlePacket packet) {
        owner.responseBytes = packet.getPayload();
        // The payload is stored first, and byte 0 picks the handling: 7 opens a copy, 8 reports
        // transfer progress, and any other value does nothing more.
        if (owner.responseBytes[0] == 7) {
            owner.copyType = owner.responseBytes[1];//操作类型
            // Cleared on every type reply so bytes from an earlier session are not reused. Only
            // type 1 keeps the whole reply, and later code reads bytes 6 to 10 of it as the
            // version.
            owner.versionBytes = null;
            boolean shouldIntercept = owner.copyType == 1;
            if (shouldIntercept) {
                owner.versionBytes = owner.responseBytes;
            }
            // With a rebirth screen attached, no request is sent here and the listener flag is set
            // only for types 1 and 6. Without one, sendCopyData starts the server request at once.
            if (owner.rebirthActivity != null && owner.rebirthActivity instanceof CodeRebirthActivity) {
                if (owner.listener != null) {
                    owner.listener.setFlag(shouldIntercept || owner.copyType == 6);
                }
            } else {
                owner.sendCopyData();
            }
        } else if (packet.getPayload()[0] == 8) {
            // A one-byte 8 reply carries no count; it pushes the next chunk and shows the progress
            // dialog.
            if (packet.getPayload().length == 1) {
                owner.dataBuffer.sendNextChunk();
                owner.progressDialog.show();
                return;
            }
            // The bytes after the first are read as the device's count, which BLEUpdate maps, per
            // copy type, to an index compared with the buffer's total length.
            int remoteCount = DataFormatter.bytesToInt(Arrays.copyOfRange(packet.getPayload(), 1, packet.getPayload().length));
            ProgressDialog dialog = owner.progressDialog;
            int recvIndex = BLEUpdate.dataZijiCountReceive(owner.copyType, remoteCount);
            // Integer math: with max 100, recvIndex 254 and total length 1016, the bar shows
            // 100*254/1016 = 25.
            dialog.setProgressValue(owner.progressDialog.getMax() * recvIndex / owner.dataBuffer.getTotalLength());//控制进度显示
            if (recvIndex == owner.dataBuffer.getTotalLength()) {
                owner.setBusy(true);
                ActionUploader.getInstance().addAction(new Action(3, 3098));
                // sendCopyData stores "0" when there are no version bytes; it becomes null before
                // the key request.
                if("0".equals(owner.serialNumber)) owner.serialNumber = null;
                // Both ids stay 0 when no KeyDetail was set.
                int carId=0,keyId=0;
                if(owner.keyDetail != null){
                    carId = owner.keyDetail.getData().getCarId();
                    keyId = owner.keyDetail.getData().getId();
                }
                owner.finishBle();
                String msg = CopyingApp.getInstance().getString(R.string.tag438);
                ToastUtil.showToast(msg);
                owner.updateProgressText(msg,true);
                if(owner.rebirthActivity != null){
                    // If saveCodes or parsing the _id parameter throws, keyId keeps its earlier
                    // value and cleanup still runs.
                    try {
                        owner.rebirthActivity.saveCodes();
                        keyId = Integer.valueOf(owner.extraParams.get("_id"));
                    }catch (Exception e){}
                    owner.rebirthActivity.cleanup();
                }
                if(owner.callback != null){
                    owner.callback.reset();
                }
                // Any exception from the final key request is swallowed, so the completed UI state
                // stays as set above.
                try{
                    CarKeyRequests.sendKeyRequest(owner.serialNumber, carId, keyId,
                            owner.keyCode, ByteUtils.formatType(owner.copyType, owner.versionBytes));
                }catch (Exception e){}
            } else {
                // Outside completion, a chunk is pushed only when recvIndex is a multiple of 254:
                // 508 sends the next chunk, 300 does not.
                if (recvIndex % 254 == 0)owner.dataBuffer.sendNextChunk();
                int length = owner.dataBuffer.getData().length;
            }
        }
    }
}
