/*
 * Receives the Android GATT events for one BleConnection and drives its setup. A connect leads to
 * service discovery, discovery leads to enabling notifications, and a successful descriptor write
 * leads to BleConnection.onGattReady. Each completed characteristic write sends the next outgoing
 * chunk. Incoming notifications are decrypted and offered first to DeviceProtocol. Otherwise they
 * are reassembled from 16-byte blocks in BleConnection.receiveBuffer, with
 * BleConnection.pendingFrames tracking where each frame starts and how many blocks it needs; a
 * complete, valid packet goes to the handler as message 3.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.service.TasksService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class BleGattCallback extends BluetoothGattCallback {

    /**
     * Set when a packet has been delivered; the next non-header notification with no frames
     * pending then triggers one resend.
     */
    public boolean pendingAck;
    public boolean ready;
    final BleConnection owner;

    BleGattCallback(BleConnection owner) {
        this.owner = owner;
    }

    /**
     * Events from a gatt other than the owner's current one are ignored, so a replaced connection
     * cannot overwrite state. The handler gets message 0 with the new state for every change that
     * passes these checks.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newStateCode) {
        super.onConnectionStateChange(gatt, status, newStateCode);

        if (!owner.callbacksEnabled) {
            return;
        }

        if (owner.gatt == gatt) {
            owner.connectionState = newStateCode;

            if (status == BluetoothGatt.GATT_SUCCESS) {
                CopyTaskHelper.pauseCopy();
                if (newStateCode == BluetoothProfile.STATE_CONNECTED) {
                    // Discovery is started only on a successful connect; the result arrives in
                    // onServicesDiscovered.
                    gatt.discoverServices();
                }
            }

            if (newStateCode == BluetoothProfile.STATE_DISCONNECTED) {
                try {
                    // The gatt is closed here on disconnect, and the readiness flags are cleared
                    // so that connectAndCheck starts a new setup.
                    gatt.close();
                } catch (Throwable ignored) {
                }

                owner.servicesReady = false;
                owner.writeReady = false;
                owner.busy = false;
                DeviceProtocol.getInstance().setPending(null);
            }

            Message m = Message.obtain();
            m.what = 0;
            m.arg1 = newStateCode;
            owner.handler.sendMessage(m);
        }
    }

    /**
     * A failed descriptor write retries enableNotifications with the current write characteristic,
     * with no retry limit.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);

        if (!owner.callbacksEnabled) {
            return;
        }

        if (status == BluetoothGatt.GATT_SUCCESS) {
            owner.onGattReady(gatt);
        } else {
            owner.enableNotifications(owner.writeCharacteristic);
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
    }

    /**
     * A failed discovery is retried immediately. Only the first service with UUID 0000fff0 is
     * searched; if it or its fff1 characteristic is missing, enableNotifications reports message
     * 6.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        if (!owner.callbacksEnabled) {
            return;
        }

        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothGattCharacteristic notifyCharacteristic = null;
            for (BluetoothGattService s : gatt.getServices()) {
                if ("0000fff0-0000-1000-8000-00805f9b34fb".equals(s.getUuid().toString())) {
                    for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                        if (owner.findNotifyCharacteristic(c) != null) {
                            notifyCharacteristic = c;
                        } else if (owner.findWriteCharacteristic(c) != null) {
                            owner.notifyCharacteristic = c;
                        }
                    }
                    break;
                }
            }
            owner.enableNotifications(notifyCharacteristic);
        } else {
            gatt.discoverServices();
        }
    }

    /**
     * Runs on a Bluetooth callback thread. The 30 ms pause and the next chunk happen while holding
     * both TasksService.pendingTasks and the same interned lock as writeRawChunk, whose re-entry
     * here is allowed because Java locks are reentrant.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);

        synchronized (TasksService.pendingTasks) {
            if (!owner.callbacksEnabled) {
                return;
            }

            synchronized ("a") {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                owner.sendChunkRunnable.run();
            }
        }
    }

    /**
     * Synchronized on this callback, so notifications are processed one at a time.
     */
    @Override
    synchronized public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        if (!owner.callbacksEnabled) {
            return;
        }

        byte[] value = characteristic.getValue();
        Logger.logMessage(ByteUtils.toHexString(value));

        try {
            value = AesEcb.decrypt(value, ByteConstants.emptyKeyA);
            // Messages that DeviceProtocol consumes skip reassembly entirely.
            if (DeviceProtocol.onReceive(value)) {
                return;
            }

            synchronized (BleConnection.pendingFrames) {
                // A notification starting with 0xc0 0xd0 is a frame's first block. Its length byte
                // sets the block count; for example, length 20 gives a 25-byte frame, which needs
                // 2 blocks.
                if (Arrays.equals(Arrays.copyOf(value, 2), new byte[]{(byte)0xc0, (byte)0xd0})) {
                    ready = false;
                    BleConnection.pendingFrames.add(new IntTriple(PacketUtils.frameBlockCount(value),
                            //                            返回已存字节数除以16,则能找到该包是第几个包
                            BleConnection.receiveBuffer.size() / 16));
                } else if (pendingAck && BleConnection.pendingFrames.size() == 0 && !ready) {
                    // The resend fires once per delivered packet: ready stays true until the next
                    // header block arrives.
                    pendingAck = false;
                    ready = true;
                    MainHandler.getInstance().post(new ResendRunnable(this));
                }

                BleConnection.receiveBuffer.write(value);
                BleConnection.receiveBuffer.flush();

                //            每次+1
                for (int index = 0; index < BleConnection.pendingFrames.size(); index++) {
                    IntTriple p = BleConnection.pendingFrames.get(index);
                    p.setExtra(p.getExtra() + 1);
                }

                // Every pending entry's counter was incremented for this notification; an entry is
                // complete when the counter equals its block count.
                for (int index = 0; index < BleConnection.pendingFrames.size(); index++) {
                    IntTriple p = BleConnection.pendingFrames.get(index);
                    //                当总的块和一包有的是一样的时   表示包全了
                    if (p.getExtra() == p.getFirst()) {
                        // Takes the entry's blocks from the buffer: starting block 0 with 2 blocks
                        // gives bytes 0 to 31.
                        BlePacket packet = PacketUtils.joinFrames(Arrays.copyOfRange(BleConnection.receiveBuffer.toByteArray(), (p.getSecond()*16),
                                (p.getSecond() + p.getFirst()) * 16));

                        if (packet != null) {
                            pendingAck = true;
                            Message m = Message.obtain();
                            m.what = 3;
                            m.obj = packet;
                            owner.handler.sendMessage(m);

                            // After a good packet, all buffered bytes and other pending entries
                            // are discarded.
                            BleConnection.receiveBuffer.reset();
                            BleConnection.pendingFrames.clear();
                            return;
                        }

                        // The clone is sorted so that the entry with the earliest start block can
                        // be found without reordering the live list.
                        List<IntTriple> sorted = (List<IntTriple>)BleConnection.pendingFrames.clone();
                        // 排序  按照第几个包即索引来排序
                        Collections.sort(sorted, new OffsetComparator(this));

                        byte[] receiveBytes = BleConnection.receiveBuffer.toByteArray();
                        IntTriple first = sorted.get(0);
                        // A failed frame that spans several blocks, where buffer byte 3 is 0x05,
                        // causes a resend through FlushRetryRunnable.
                        if (first.getFirst() > 1 && receiveBytes[3] == (byte)0x05) {
                            MainHandler.getInstance().post(new FlushRetryRunnable(this));
                        }



                        // Bytes before the earliest pending frame are dropped from the buffer.
                        int i = first.getSecond() * 16;
                        byte[] newBuffer = Arrays.copyOfRange(receiveBytes, i,
                                BleConnection.receiveBuffer.toByteArray().length);
                        BleConnection.receiveBuffer.reset();
                        BleConnection.receiveBuffer.write(newBuffer);

                        // The failed entry is removed and index is stepped back so the loop does
                        // not skip the next entry. The remaining start blocks are then shifted by
                        // the same amount the buffer was trimmed.
                        BleConnection.pendingFrames.remove(p);
                        index--;

                        for (IntTriple n : BleConnection.pendingFrames) {
                            n.setSecond(n.getSecond() - sorted.get(0).getSecond());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parsing error resets reassembly, so partial frames in progress are lost.
            e.printStackTrace();
            synchronized (BleConnection.pendingFrames) {
                BleConnection.receiveBuffer.reset();
                BleConnection.pendingFrames.clear();
            }
        }

    }

}
