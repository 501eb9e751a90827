/*
 * Owns one Bluetooth LE GATT link to a copier and frames the app's outgoing commands. Constructing
 * an instance starts connectGatt. BleGattCallback then discovers services, enableNotifications
 * writes the notification descriptor, and a successful descriptor write reaches onGattReady, which
 * marks the link usable. sendPacket turns a command into checksummed packets, joins them and
 * writes the first 16-byte chunk; each write callback runs sendChunkRunnable to send the next
 * chunk from pendingBytes. Static helpers such as connectAndCheck and connectDevice act on
 * CopyingApp's current appHelper and replace it with a new instance when a reconnect is needed;
 * pendingFrames and receiveBuffer are static and shared by all instances.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.AccessControl;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.fragment.PowerFragment;
import com.galreren.soft.copying.receiver.BleMessageHandler;
import com.galreren.soft.copying.service.TasksService;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.UUID;

public class BleConnection {
    public static int statusCodeB;
    private Context appContext;
    /**
     * Starts at 0, the value of BluetoothProfile.STATE_DISCONNECTED, and is updated by
     * BleGattCallback on every state change of the current gatt.
     */
    int connectionState = 0;

    private BluetoothDevice device;
    /**
     * Set by every constructor call, so it points to the most recently constructed connection.
     */
    static BleConnection instance;
    /**
     * Encoded bytes of the current outgoing packet not yet written; SendChunkTask removes 16 bytes
     * after each write callback.
     */
    byte[] pendingBytes;


    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public synchronized boolean isConnecting() {
        return connecting;
    }

    BluetoothGatt gatt;
    /**
     * True from the connecting constructor until onGattReady or a disconnect; checkReady refuses
     * to start anything while it is set.
     */
    public boolean busy;
    public boolean connecting = false;
    /**
     * Cleared by closeGatt so that late events from a closed gatt are ignored by the callback
     * methods that check it.
     */
    boolean callbacksEnabled = true;

    public boolean isWriteReady() {
        return writeReady;
    }

    public void setWriteReady(boolean writeReady) {
        this.writeReady = writeReady;
    }

    public static int statusCodeA;
    /**
     * sendPacket drops packets while this is false; it is set through setWriteReady and cleared on
     * reset or disconnect.
     */
    boolean writeReady;

    public BleConnection() {
        instance = this;
    }

    /**
     * Goes through the app's current connection, so if a KeyCopyActivity is showing, its key bytes
     * replace the bytes passed here.
     */
    public static void sendRawBytes(byte[] bytes) {
        CopyingApp.getInstance().appHelper.sendCommand(null, bytes);
    }

    /**
     * value is overridden by the key bytes whenever the current activity is a KeyCopyActivity,
     * even if the caller passed data.
     */
    public void sendCommand(byte[] conValue, byte[] value) {
        BaseActivity baseActivity = BaseActivity.currentInstance;
        if (baseActivity != null){
            if (baseActivity instanceof KeyCopyActivity) {
                value = ((KeyCopyActivity) baseActivity).getKeyBytes();
            }
        }
        sendFrame(conValue, value);
    }

    /**
     * Builds condition, a 0xff separator, then data, and hands the result as sub-command 0x05 to
     * CopyTaskHelper instead of writing it directly. With a null condition and data [1, 2], the
     * body is [0xff, 1, 2].
     */
    public void sendFrame(byte[] condition, byte[] data) {
        try {
            ByteArrayOutputStream ms = new ByteArrayOutputStream();
            if (condition != null) {
                ms.write(condition);
            }
            ms.write(0xff);
            if (data != null){
                ms.write(data);
            }
            ms.flush();
            byte[] vs = ms.toByteArray();
            CopyTaskHelper.runWithService(new BleCommand((byte)0xd0, (byte) 0x05, vs));
        } catch (IOException e) {
        }
    }

    public synchronized void enableNotifications(BluetoothGattCharacteristic notifyCharacteristic) {
        // If either characteristic is missing, the handler gets message 6 and no notification is
        // enabled.
        if (notifyCharacteristic == null || this.notifyCharacteristic == null) {
            Message m = Message.obtain();
            m.what = 6;
            handler.sendMessage(m);
            return;
        }

        gatt.setCharacteristicNotification(this.notifyCharacteristic, true);

        // 0x2902 is the standard client characteristic configuration descriptor; writing
        // ENABLE_NOTIFICATION_VALUE to it is what makes the peripheral send notifications, and its
        // write result arrives in onDescriptorWrite.
        BluetoothGattDescriptor d = this.notifyCharacteristic.getDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(d);

        // The characteristic passed in becomes the write target, while notifications are enabled
        // on the field, which is a different characteristic.
        writeCharacteristic = notifyCharacteristic;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Matches the writable characteristic 0000fff1; onServicesDiscovered passes the match to
     * enableNotifications, which makes it writeCharacteristic.
     */
    BluetoothGattCharacteristic findNotifyCharacteristic(BluetoothGattCharacteristic c) {
        int charaProp = c.getProperties();

        if (c.getUuid().toString().equals("0000fff1-0000-1000-8000-00805f9b34fb") &&
                (charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            return c;
        }

        return null;
    }

    /**
     * Matches the notifying characteristic 0000fff2; onServicesDiscovered stores the match in the
     * notifyCharacteristic field.
     */
    BluetoothGattCharacteristic findWriteCharacteristic(BluetoothGattCharacteristic c) {
        int charaProp = c.getProperties();

        if (c.getUuid().toString().equals("0000fff2-0000-1000-8000-00805f9b34fb") &&
                (charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            return c;
        }

        return null;
    }

    /**
     * Set only by onGattReady and cleared by resetState or a disconnect event.
     */
    boolean servicesReady;

    public boolean isServicesReady() { return servicesReady; }

    public boolean isConnected() {
        return connectionState == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * A copier is linked that is not yet registered to the signed-in account.
     */
    public boolean isRestricted() {
        // False when no device is linked or no user data is loaded.
        return device != null && CopyingApp.getUserData() != null && CopyingApp.getUserData().getDeviceId() == 0;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public boolean discoverServices() {
        return gatt.discoverServices();
    }

    public void disconnect() {
        closeGatt();
    }

    /**
     * Callbacks are disabled before closing, so events still arriving for this gatt do not change
     * state; any exception during teardown is swallowed.
     */
    public void closeGatt() {
        try {
            DeviceProtocol.connected = false;
            callbacksEnabled = false;
            resetState();
            gatt.close();
        } catch (Exception e) {
        }
    }

    void resetState() {
        try {
            // A failure here, including there being no fragment instance, is ignored so the rest
            // of the reset still runs.
            PowerFragment.instance.releaseAnimation();
        }catch (Exception e){}
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        CopyTaskHelper.pauseCopy();
        servicesReady = false;
        writeReady = false;
        busy = false;
        // These buffers are static, so clearing them discards partial receives for every instance.
        pendingFrames.clear();
        receiveBuffer.reset();
        DeviceProtocol.getInstance().reset();
    }

    /**
     * Size of each characteristic write; receive reassembly also counts in 16-byte blocks.
     */
    static int chunkSize = 16;

    // 加密后写入特征值
    public void writeRawChunk(byte[] bytes) {
        // A string literal is interned, so this locks on the same object as onCharacteristicWrite
        // and keeps chunk writes from interleaving.
        synchronized ("a") {
            try {
                byte[] encrypted = AesEcb.encrypt(bytes, ByteConstants.emptyKeyA);
                writeCharacteristic.setValue(encrypted);
                gatt.writeCharacteristic(writeCharacteristic);
            } catch (Exception e) {
                // Encryption or write failures are reported to the handler as message 4 with the
                // exception text; the chunk is not retried.
                Message m = Message.obtain();
                m.what = 4;
                m.obj = e.toString();
                handler.sendMessage(m);
            }
        }
    }

    Handler handler;

    /**
     * Reached after the descriptor write succeeds; it adopts that gatt, reports message 1, clears
     * busy and lets CopyTaskHelper poll.
     */
    void onGattReady(BluetoothGatt gatt) {
        this.gatt = gatt;
        Message m = Message.obtain();
        m.what = 1;
        handler.sendMessage(m);
        servicesReady = true;
        busy = false;
        CopyTaskHelper.triggerPoll();
    }

    /**
     * busy is set until setup completes, and the holder becomes the app-wide progress receiver
     * used by NotifyCountTask.
     */
    public BleConnection(BluetoothDevice device, ActionCallback holder) {
        this();
        handler = DeviceMessageHandler.getInstance();
        busy = true;
        appContext = CopyingApp.getInstance();
        CopyingApp.getInstance().currentHolder = holder;
        this.device = device;
        // autoConnect is false, so Android makes one direct connection attempt; the callback is
        // bound to this instance.
        gatt = device.connectGatt(appContext, false, gattCallback = new BleGattCallback(this));
    }

    BluetoothGattCharacteristic writeCharacteristic;

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /**
     * Holds only the most recent packet asked for while a send is in progress; later calls
     * overwrite it.
     */
    public BleCommand pendingPacket;

    // 按254字节分帧，拼接后按16字节分块写入
    public synchronized void sendPacket(byte bCommand, byte characteristic, byte[] value) {
        // While connecting is true, the packet is parked instead of sent; with writeReady false,
        // it is dropped.
        if (connecting) {
            pendingPacket = new BleCommand(bCommand, characteristic, value);
            return;
        } else if (!writeReady) {
            return;
        }

        // Marks a send in progress so that overlapping calls are parked in pendingPacket.
        setConnecting(true);
        AccessControl.applyMode(characteristic);
        Log.d("two_bigWrite", characteristic + "two_bigWrite"+"超时");
        BleMessageHandler.lastCommand = characteristic;
        CopyTaskHelper.scheduleStop();
        if (characteristic == 0x05){
            // Characteristic 0x05 also schedules TasksService.connectCheckTask to run 2000 ms
            // later.
            MainHandler.getInstance().postDelayed(TasksService.connectCheckTask,2000);
        }
        // A null value becomes one packet with length 1 and the characteristic as payload: 4 bytes
        // plus 2 checksum bytes, which fit in one write.
        if (value == null) {
            byte[] cmd = new byte[]{characteristic};
            BlePacket packet = new BlePacket((byte) 0xa0, bCommand, (byte) 1, null, cmd);

            writeRawChunk(packet.toBytesWithChecksum());
            pendingBytes = null;

            if (characteristic == 0x9) {
                // Characteristic 0x9 also schedules a reset through CopyTaskHelper.
                CopyTaskHelper.scheduleReset();
            }
            return;
        }

        int len = value.length;
        // The value is split into frames of at most 254 bytes, rounded up: 300 bytes gives 1 + 300
        // / 254 = 2 frames, of 254 and 46 bytes.
        int frames = len % 0xfe == 0 ? len / 0xfe : 1 + len / 0xfe;

        ByteArrayOutputStream ms = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            ByteArrayOutputStream ms1 = new ByteArrayOutputStream();
            ms1.write(characteristic);
            int frameLen = len - 0xfe * i;
            if (frameLen >= 0xfe) {
                frameLen = 0xfe;
            }
            ms1.write(value, 0xfe * i, frameLen);
            try {
                ms1.flush();
                byte[] data = ms1.toByteArray();
                // Each frame's data is the characteristic byte plus its slice, so for 300 bytes
                // the lengths are 255 and 47, stored as a single byte.
                int length = (byte) data.length;
                BlePacket packet = new BlePacket((byte) 0xa0, bCommand, (byte) length, null, data);
                ms.write(packet.toBytesWithChecksum());
                ms.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Header and checksum add 5 bytes per frame, so the 300-byte example totals 260 + 52 = 312
        // bytes, sent as 19 chunks of 16 and one of 8.
        pendingBytes = ms.toByteArray();

        // Only the first chunk goes out here; the rest waits in pendingBytes for the write
        // callbacks.
        if (pendingBytes.length > chunkSize) {
            writeRawChunk(Arrays.copyOfRange(pendingBytes, 0, chunkSize));
            pendingBytes = Arrays.copyOfRange(pendingBytes, chunkSize,
                    pendingBytes.length);
        } else if (pendingBytes.length > 0) {
            writeRawChunk(pendingBytes);
            pendingBytes = new byte[]{};
        }
    }

    /**
     * Each entry records a frame's block count, its starting block in receiveBuffer, and a running
     * count of notifications since it was added.
     */
    static LinkedList<IntTriple> pendingFrames = new LinkedList<>();

    /**
     * Decrypted notification bytes appended in arrival order; offsets into it are multiples of 16.
     */
    static ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
    private BluetoothGattCallback gattCallback;

    /**
     * onSuccess is called right after connectDevice returns, whether or not the link is ready.
     */
    public static void connectWithCallback(BluetoothDevice device, TaskCallback callback) {
        connectDevice(device);
        callback.onSuccess(null);
    }


    /**
     * A null device means retry setup on the current connection: discover services if no write
     * characteristic is known, re-enable notifications if setup is incomplete, or reconnect if the
     * link is down. It returns true only when the current link is connected, has a write
     * characteristic and is services-ready.
     */
    static boolean connectDevice(BluetoothDevice device) {
        DeviceProtocol.getInstance().setRetryCount(0);
        if (device == null) {
            if (CopyingApp.getInstance().appHelper.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
                if (CopyingApp.getInstance().appHelper.getWriteCharacteristic() == null) {
                    CopyingApp.getInstance().appHelper.discoverServices();
                } else {
                    if (CopyingApp.getInstance().appHelper.isServicesReady()) {
                        return true;
                    }

                    CopyingApp.getInstance().appHelper.enableNotifications(CopyingApp.getInstance().appHelper.getWriteCharacteristic());
                }
            } else {
                reconnectDevice(CopyingApp.getInstance().appHelper.device);
            }
            return false;
        }
        reconnectDevice(device);
        return false;
    }

    private static void reconnectDevice(BluetoothDevice device) {
        CopyTaskHelper.reserved();
        // Read before closeGatt, because closing resets servicesReady to false.
        boolean servicesReady = CopyingApp.getInstance().appHelper.isServicesReady();
        try {
            CopyingApp.getInstance().appHelper.closeGatt();
        } catch (Exception e) {
        }
        // A link that was fully set up is reopened after 2000 ms through DeviceConnectRunnable;
        // otherwise a new connection starts at once.
        if (servicesReady) {
//            延迟重连
            MainHandler.getInstance().postDelayed(new DeviceConnectRunnable(device),2000);
        } else {
            CopyingApp.getInstance().appHelper = new BleConnection(device, CopyingApp.getInstance().currentHolder);
        }
        DeviceProtocol.connected = false;
    }

    public static BleConnection getInstance() {
        return instance;
    }

    /**
     * The stored address uses "fl_" in place of colons: "00fl_11fl_22fl_33fl_44fl_55" becomes
     * "00:11:22:33:44:55". getRemoteDevice rejects a malformed result with
     * IllegalArgumentException.
     */
    public static BluetoothDevice parseMacDevice(String mac) {
        BluetoothManager bluetoothManager =  (BluetoothManager) CopyingApp.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        mac = mac.replace("fl_",":");
        BluetoothDevice device = bluetoothManager.getAdapter().getRemoteDevice(mac);
        return device;
    }


    /**
     * Checks in order: permission, busy, then Bluetooth availability. Only the last failure shows
     * a toast.
     */
    public static boolean checkReady() {
        if (!AppConfig.hasPermission) {
            return false;
        }
        if (CopyingApp.getInstance().appHelper.busy) {
            return false;
        }
        if (!BluetoothChecker.isBluetoothAvailable()) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag712));
            return false;
        }
        return true;
    }

    public static boolean connectWithRetry(int tag) {
        return connectAndCheck(tag,true);
    }

    /**
     * Starts whatever connection step is missing and returns true only if a device is linked,
     * services are ready and writeReady is set. The flag b goes to CopyTaskHelper.enabled before
     * any check.
     */
    public static boolean connectAndCheck(int tag,boolean b) {
        CopyTaskHelper.enabled = b;
        if (!checkReady()) {
            return false;
        }

        if (CopyingApp.getInstance().appHelper.getDevice() == null) {
            // Without a linked device, connects to the stored MAC if one is saved; otherwise shows
            // a prompt only when tag is 1.
            if (CopyingApp.getUserData().getMac()!=null&&!"".equals(CopyingApp.getUserData().getMac())){
                connectWithCallback(parseMacDevice(CopyingApp.getUserData().getMac()), new ReconnectCallback());
            }else if (tag==1){
                BaseActivity baseActivity = (BaseActivity) AppConfig.currentActivity;
                baseActivity.showPromptDialog();
            }
            return false;
        }

        // A linked device whose setup is incomplete goes through connectDevice's null-device path.
        if (!CopyingApp.getInstance().appHelper.isServicesReady()) {
            connectWithCallback(null, new ResetCallback());
            return false;
        }

        return CopyingApp.getInstance().appHelper.isWriteReady();
    }



    public static void requestStatus() {
        // With a null value this takes the single-packet path and, as characteristic 9, also
        // schedules a reset.
        CopyingApp.getInstance().appHelper.sendPacket((byte) 0xd0, (byte) 9, null);
    }


    /**
     * Unlike sendPacket, the remainder is stored in pendingBytes before the first write, so the
     * write callback already sees it. Inputs of 16 bytes or fewer go out in one write.
     */
    public void send(byte[] bytes) {
        if (bytes.length <= 16) {
            writeRawChunk(bytes);
        } else {
            pendingBytes = Arrays.copyOfRange(bytes, chunkSize,
                    bytes.length);
            writeRawChunk(Arrays.copyOf(bytes, chunkSize));
        }
    }

    /**
     * Run from onCharacteristicWrite to send the next chunk.
     */
    Runnable sendChunkRunnable = new SendChunkTask(this);

    /**
     * Posted after each chunk to report progress.
     */
    Runnable notifyCountRunnable = new NotifyCountTask(this);

}
