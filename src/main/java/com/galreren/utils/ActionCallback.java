package com.galreren.utils;

/**
 * Receives the events of the copier link and of the device's answers. The current holder is
 * {@code CopyingApp.currentHolder}; each screen overrides only the events it shows, every other
 * event is ignored.
 */
public class ActionCallback {

    /**
     * A holder that reacts only to {@link #dispatchAction()}, through {@link #onAction()}.
     */
    public abstract static class Adapter extends ActionCallback {
        public abstract void onAction();

        @Override
        public void dispatchAction() {
            onAction();
        }
    }

    /** The link became ready for commands; runs the action that waited for it. */
    public void dispatchAction() {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    /** GATT connection state, as BluetoothProfile.STATE_*. */
    public void onStateChanged(int state) {
    }

    /** As onStateChanged. */
    public void onStatusChanged(int status) {
    }

    /** As onStateChanged. */
    public void onStatus(int status) {
    }

    public void onTimeout() {
    }

    public void onBusy() {
    }

    public void onIdle() {
    }

    /** The link has become writable. */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDone() {
    }

    public void onFinished() {
    }

    public void onFinished(String message) {
    }

    public void onStopped(int chunkIndex) {
    }

    public void onRetryRequired(String reason) {
    }

    public void onResult(int result) {
    }

    public void onError(int errorCode) {
    }

    public void onError(String message) {
    }

    /** A device answer (the payload of a C0 D0 frame). */
    public void onPacket(BlePacket packet) {
    }

    public void onDataReceived(BlePacket packet) {
    }

    /** A 16-byte chunk was written to the device. */
    public void onProgress(int count) {
    }

    public void onProgressText(String text) {
    }

    public void onSerialText(String text) {
    }

    public void setProgressMax(int max) {
    }

    public void setDeviceName(String name) {
    }

    public void showMessage(String message) {
    }

    public void showError(String message) {
    }

    /** The raw key data read with command 9. */
    public void onInfoReceived(byte[] data) {
    }

    /** Any device error whose code starts with 7 or 8, before its own callback. */
    public void onErrorCodeGroup78() {
    }

    /** The text of the device error just handled: the holder's progress text. */
    public void onErrorMessage(String message) {
        onProgressText(message);
    }

    /** Called after each device error: the holder's error, with the error answer's mark FF. */
    public void onErrorHandled() {
        onError(0xff);
    }

    public void onNoResponse008Lite() {
    }

    public void onWriteCheckError() {
    }

    public void onOldVersion007() {
    }

    public void onCheckError007() {
    }

    public void onChildCheckError068() {
    }

    public void onChildInfoError() {
    }

    public void onInnerWorkError() {
    }

    public void onUndefinedCommand() {
    }

    public void onCommandTimeout() {
    }

    public void onLowPower() {
    }

    public void onUndefinedEncode() {
    }

    public void onCmdSetMResult() {
    }

    public void onCmdSetNError() {
    }

    public void onCmdSetOError() {
    }

    public void onChildFlashTimeout() {
    }

    public void onChildCheckError() {
    }

    public void onChildCheckError007() {
    }

    public void onAppTimeout() {
    }

    public void onHasBattery() {
    }

    public void onChildNoResponse007() {
    }

    public void onChildNotSupported007() {
    }

    public void onChild618Error() {
    }

    public void onChildNotSupportedSetW() {
    }

    public void onChildNoResponseSetX() {
    }

    public void onZjbzc2wljError() {
    }

    public void onCmdSetZResult() {
    }
}
