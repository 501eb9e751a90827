/*
 * Has empty default callbacks, so a subclass overrides only the events it needs.
 */
package com.galreren.utils;

public class ResponseHandler {
    public void onInt(int i) {
    }

    public void onPacket(BlePacket packet) {
    }

    public void onBytes(byte[] data) {
    }

    public void onResponseBytes(byte[] data) {
    }

    public void onStart() {
    }

    public void onString(String str) {
    }

    public void onStop() {
    }

    public void onFinish() {
    }
}
