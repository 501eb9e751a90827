/*
 * Runs after a 0x12 reply equal to okCode: sets the progress maximum from the queued data packets,
 * then sends the first, whose acknowledgement makes handleFrame send the rest.
 */
package com.galreren.utils;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class UpdateSuccessTask implements Runnable {
    final DeviceProtocol outer;

    UpdateSuccessTask(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void run() {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag719), 0).show();
        // the progress counts 16 for each chunk written of the blocks' frames
        DeviceProtocol.updateChunkSize = 0;
        // Each frame length is rounded up to a multiple of 16, so a 250-byte frame adds 256 and a
        // 32-byte frame adds 32.
        for (byte[] frame : this.outer.pendingChunks) DeviceProtocol.updateChunkSize += (frame.length + 15) / 16 * 16;
        CopyingApp.getInstance().currentHolder.setProgressMax(DeviceProtocol.updateChunkSize);
        this.outer.currentChunk = this.outer.pendingChunks.remove(0);
        CopyingApp.getInstance().appHelper.send(this.outer.currentChunk);
    }
}
