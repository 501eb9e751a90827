/*
 * Reacts to device packets and update events for HardwareUpdateActivity. It writes the serial and
 * version text, drives the progress dialog and sets the state of the update button. The activity's
 * progress, checkedFlag and downloadDialog fields, together with the static
 * DeviceProtocol.updating, are the state these methods share.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BlePacket;
import com.galreren.utils.DeviceProtocol;

import java.util.Arrays;

/**
 * 硬件升级进度回调
 */
class HardwareUpdateProgressCallback extends ActionCallback {
    final HardwareUpdateActivity activity;

    HardwareUpdateProgressCallback(HardwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPacket(BlePacket packet) {
        byte[] data = packet.getPayload();
        // The first payload byte picks the case; any other value is ignored.
        if (0x0A == data[0]) {
            Toast.makeText(CopyingApp.getInstance(),
                    CopyingApp.getInstance().getString(R.string.tag348),
                    Toast.LENGTH_SHORT).show();
        } else if (0x01 == data[0]) {
            // Bytes 1 to 16 are the serial and everything from byte 17 on is the version, so a
            // 20-byte payload gives 16 bytes and 3 bytes. The payload needs at least 17 bytes
            // here.
            byte[] serialBytes = Arrays.copyOfRange(data, 1, 17);
            byte[] versionBytes = Arrays.copyOfRange(data, 17, data.length);
            String versionHex = DataFormatter.bytesToHex(versionBytes);
            activity.versionText.setText(DataFormatter.formatVersion(versionHex));
            activity.serialText.setText(DataFormatter.bytesToHex(serialBytes).toUpperCase());
            activity.showUpdatePrompt();
            activity.fetchVersionInfo(versionHex);
        }
    }

    @Override
    public void onProgress(int chunkIndex) {
        // Progress events are ignored unless an update is running.
        if (!DeviceProtocol.updating) return;
        if (activity.downloadDialog == null) {
            // The first event only creates the dialog, sized by updateChunkSize, and does not
            // count as progress.
            activity.showProgress(DeviceProtocol.updateChunkSize);
        } else if (activity.downloadDialog.isShowing()) {
            // Each later event adds one and shows progress times 16, so progress 4 becomes 5 and
            // the dialog shows 80.
            activity.downloadDialog.setProgressValue(++activity.progress * 16);
        } else {
            activity.downloadDialog.show();
        }
    }

    @Override
    public void setDeviceName(String text) {
        activity.serialText.setText(text.toUpperCase());
    }

    @Override
    public void setProgressMax(int chunkIndex) {
        activity.progress = 0;
        activity.showProgress(chunkIndex);
        activity.updateButton.setEnabled(true);
    }

    @Override
    public void showMessage(String retryMsg) {
        activity.showConfirmDialog();
        if (retryMsg != null) {
            activity.updateButton.setText(retryMsg);
        }
        // The button stays disabled, and the page closes right after the dialog is shown.
        activity.updateButton.setEnabled(false);
        // 结束页面
        activity.finish();
    }

    @Override
    public void showError(String reason) {
        // 升级遇问题：提示后允许重试
        activity.showConfirmDialog();
        // The button shows the reason with a retry hint and is enabled again so the update can be
        // retried.
        activity.updateButton.setText(reason + "，请重新升级");
        activity.updateButton.setEnabled(true);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onResult(int hasVersionInfo) {
        activity.progress = 0;
        // A nonzero value only clears checkedFlag. A zero ends the update, and checkedFlag then
        // makes reconnects alternate: when it is false a reconnect starts and it becomes true, and
        // the next zero clears it without reconnecting.
        if (hasVersionInfo != 0) {
            activity.checkedFlag = false;
            return;
        }
        if (activity.downloadDialog != null) {
            activity.downloadDialog.dismiss();
        }
        DeviceProtocol.updating = false;
        if (!activity.checkedFlag) {
            activity.checkedFlag = true;
            BleConnection.connectWithRetry(1);
        } else {
            activity.checkedFlag = false;
        }
    }
}
