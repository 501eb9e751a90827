// Stand-in for the key copier, a Bluetooth LE device (test scope: it drives Robolectric's Bluetooth shadows).
// It shows up in the scan as "xxdz…", offers service FFF0 with FFF1 (write) and FFF2 (notify, CCCD 2902),
// decrypts each written 16-byte block with the app's own key, assembles the app's A0 D0 frames and
// firmware-update frames, and answers each with C0 D0 frames or update frames the way the app parses them.
// Its state is small: battery, firmware version, serial, the key it holds, the data and firmware written to it.
// A caller presses a button of the copier's remote with press(value), which the copier passes on as a key value.
package device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.galreren.utils.ByteConstants;
import com.galreren.utils.Checksum;
import com.galreren.utils.DeviceProtocol;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Copier {
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final byte[] OK = {0x4f, 0x4b};

    public final BluetoothDevice device;
    /** Battery level in percent, answered to the poll (command 2). */
    public int battery = 80;
    /** Firmware version byte, as the info answer (update type 0x11) carries it. */
    public byte version = 3;
    public final byte[] serial = "GR008-0000000001".getBytes(StandardCharsets.US_ASCII);
    /** What command 7 answers after its 07: the key type and the key's data, as the copier read it. */
    public byte[] key = {1, 0x12, 0x34, 0x56, 0x78, 0, 0, 0, 3};
    /** What command 9 hands out, in pieces: the raw data of the key in the copier. */
    public byte[] info = new byte[0];
    /** The remote's frequency in Hz (sent in units of 10 Hz) and the level samples (command 13). */
    public int frequency = 433920000;
    public byte[] levels = {(byte) 150, (byte) 160, (byte) 170, (byte) 160, (byte) 150};
    /** False: the copier never answers a connect. */
    public boolean connectable = true;

    /** The payload (command and data) of each frame the app wrote, in order. */
    public final List<byte[]> commands = new ArrayList<>();
    /** The key data written with command 8. */
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();
    /** The firmware image written with update blocks (type 0x13), and whether the update was finished. */
    public final ByteArrayOutputStream image = new ByteArrayOutputStream();
    public boolean updated;

    private int failCommand = -1;
    private byte[] failCode;
    private byte[] updateFailure;
    private byte[] blockFailure;
    private int blockFailureAt;
    private boolean headerExpected;
    private boolean greeted;
    private int infoSent;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream in = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    private Copier(BluetoothDevice device) {
        this.device = device;
    }

    /** Switches Bluetooth on and puts a copier in range, where the app's next scan finds it. */
    public static Copier install(String name, String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        Copier copier = new Copier(device);
        shadow.setGattConnectionInterceptor(copier::onConnect);
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream advertisement = new ByteArrayOutputStream();
        advertisement.write(new byte[]{2, 0x01, 0x06, (byte) (nameBytes.length + 1), 0x09}, 0, 5);
        advertisement.write(nameBytes, 0, nameBytes.length);
        ScanRecord record = ScanRecord.parseFromBytes(advertisement.toByteArray());
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner()))
                .addScanResult(new ScanResult(device, record, -65, System.nanoTime()));
        return copier;
    }

    /** The next frame with this command is answered with the error [FF, code]. */
    public void failOn(int command, byte... code) {
        failCommand = command;
        failCode = code;
    }

    /** The next update frame is answered with this error payload. */
    public void failUpdateWith(byte[] payload) {
        updateFailure = payload;
    }

    /** The update block for this offset of the image is answered with this error payload, once: the copier asks for it again. */
    public void failBlockWith(int offset, byte[] payload) {
        blockFailureAt = offset;
        blockFailure = payload;
    }

    /** A button of the copier's remote is pressed: the copier sends its key value as the answer to command 5 [5, 0, value]. */
    public void press(int value) {
        answer(new byte[]{5, 0, (byte) value});
    }

    /** The copier goes out of range. */
    public void disconnect() {
        main.post(() -> ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(device.getAddress()));
    }

    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Relay());
        in.reset();
        headerExpected = false;
        greeted = false;
        if (connectable) {
            main.post(() -> shadow.notifyConnection(device.getAddress()));
        }
    }

    /** Passes every event on to the app's callback, and takes each written block first. */
    private class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            received(characteristic.getValue());
            // the write response comes later, as from the radio, not inside the app's writeCharacteristic
            main.post(() -> app.onCharacteristicWrite(g, characteristic, status));
        }
    }

    private static byte[] crypt(int mode, byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(ByteConstants.emptyKeyA, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean startsWith(byte[] b, int pos, byte[] prefix) {
        return b.length - pos >= prefix.length && Arrays.equals(Arrays.copyOfRange(b, pos, pos + prefix.length), prefix);
    }

    /** One encrypted block from the phone: frames are cut from what has come so far. */
    private synchronized void received(byte[] block) {
        byte[] plain = crypt(Cipher.DECRYPT_MODE, block);
        in.write(plain, 0, plain.length);
        byte[] b = in.toByteArray();
        int pos = 0;
        while (pos < b.length) {
            int left = b.length - pos;
            if (b[pos] == 0) {
                // the zero padding of the last block of a write
                pos = b.length;
            } else if (b[pos] == (byte) 0xa0) {
                if (left < 3 || left < (b[pos + 2] & 0xff) + 5) {
                    break;
                }
                int len = b[pos + 2] & 0xff;
                int sum = ((b[pos + len + 3] & 0xff) << 8) | (b[pos + len + 4] & 0xff);
                if (sum == Checksum.instance.compute(b, pos, len + 3)) {
                    frame(Arrays.copyOfRange(b, pos + 3, pos + 3 + len));
                    if (!greeted) {
                        // having answered the phone's first command, the copier greets it with the update frame header as its data
                        greeted = true;
                        updateFrame(DeviceProtocol.cmdHeader[0], Arrays.copyOfRange(DeviceProtocol.cmdHeader, 1, DeviceProtocol.cmdHeader.length));
                    }
                }
                pos += len + 5;
            } else if (b[pos] == DeviceProtocol.cmdHeader[0]) {
                if (left < 7 || left < (((b[pos + 5] & 0xff) << 8) | (b[pos + 6] & 0xff)) + 11) {
                    break;
                }
                int len = ((b[pos + 5] & 0xff) << 8) | (b[pos + 6] & 0xff);
                CRC32 crc = new CRC32();
                crc.update(b, pos + 5, len + 2);
                long sent = 0;
                for (int i = 0; i < 4; i++) {
                    sent = (sent << 8) | (b[pos + len + 7 + i] & 0xff);
                }
                if (startsWith(b, pos, DeviceProtocol.cmdHeader) && sent == crc.getValue()) {
                    update(b[pos + 7], Arrays.copyOfRange(b, pos + 8, pos + 7 + len));
                }
                pos += len + 11;
            } else {
                pos = b.length;
            }
        }
        in.reset();
        in.write(b, pos, b.length - pos);
    }

    private void frame(byte[] payload) {
        commands.add(payload);
        int command = payload[0] & 0xff;
        byte[] data = Arrays.copyOfRange(payload, 1, payload.length);
        if (command == failCommand) {
            failCommand = -1;
            answer(concat(new byte[]{(byte) 0xff}, failCode));
            return;
        }
        switch (command) {
            case 1:
                answer(concat(new byte[]{1}, serial, new byte[]{version}));
                break;
            case 2:
                answer(new byte[]{2, (byte) battery});
                break;
            case 7:
                headerExpected = key[0] == 1;
                written.reset();
                answer(concat(new byte[]{7}, key));
                break;
            case 8:
                if (headerExpected) {
                    // count and signature: the copier asks for the data
                    headerExpected = false;
                    answer(new byte[]{8});
                } else {
                    written.write(data, 0, data.length);
                    answer(new byte[]{8, (byte) (written.size() >> 8), (byte) written.size()});
                }
                break;
            case 9:
                int n = Math.min(100, info.length - infoSent);
                answer(concat(new byte[]{9}, Arrays.copyOfRange(info, infoSent, infoSent + n)));
                infoSent = n == 0 ? 0 : infoSent + n;
                break;
            case 13:
                int f = frequency / 10;
                answer(concat(new byte[]{13, (byte) (f >> 24), (byte) (f >> 16), (byte) (f >> 8), (byte) f}, levels));
                break;
            default:
                // 3, 4, 5, 6, 14 and the rest: the copier confirms the command
                answer(new byte[]{(byte) command});
                break;
        }
    }

    private void update(byte type, byte[] payload) {
        byte[] answer;
        if (updateFailure != null) {
            answer = updateFailure;
            updateFailure = null;
        } else if (type == 0x13 && blockFailure != null && image.size() == blockFailureAt) {
            answer = blockFailure;
            blockFailure = null;
        } else if (type == 0x11) {
            answer = new byte[0x18];
            byte[] name = device.getName().getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(name, 0, answer, 0, Math.min(16, name.length));
            answer[0x13] = (byte) (version + 1);
            answer[0x17] = version;
        } else if (type == 0x12) {
            image.reset();
            updated = false;
            answer = OK;
        } else if (type == 0x13) {
            int offset = image.size();
            image.write(payload, 0, payload.length);
            answer = concat(new byte[]{(byte) (offset >> 24), (byte) (offset >> 16), (byte) (offset >> 8), (byte) offset}, OK);
        } else if (type == 0x14) {
            updated = true;
            answer = OK;
        } else {
            return;
        }
        updateFrame(type, answer);
    }

    private void updateFrame(byte type, byte[] answer) {
        int len = answer.length + 1;
        byte[] body = concat(new byte[]{(byte) (len >> 8), (byte) len, type}, answer);
        CRC32 crc = new CRC32();
        crc.update(body, 0, body.length);
        long c = crc.getValue();
        notifyBlocks(concat(DeviceProtocol.cmdHeader, body, new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}));
    }

    /** One C0 D0 frame with the payload (command first), sent as notifications. */
    private void answer(byte[] payload) {
        byte[] head = {(byte) 0xc0, (byte) 0xd0, (byte) payload.length};
        byte[] frame = concat(head, payload);
        int sum = Checksum.instance.compute(frame);
        notifyBlocks(concat(frame, new byte[]{(byte) (sum >> 8), (byte) sum}));
    }

    private void notifyBlocks(byte[] bytes) {
        byte[] padded = Arrays.copyOf(bytes, (bytes.length + 15) / 16 * 16);
        BluetoothGatt to = gatt;
        main.post(() -> {
            for (int i = 0; i < padded.length; i += 16) {
                notify.setValue(crypt(Cipher.ENCRYPT_MODE, Arrays.copyOfRange(padded, i, i + 16)));
                app.onCharacteristicChanged(to, notify);
            }
        });
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
