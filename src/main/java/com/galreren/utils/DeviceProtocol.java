/*
 * Parses framed replies from the device and drives the firmware update exchange. onReceive gathers
 * raw chunks into one frame, checks its CRC32 and passes it to handleFrame, which dispatches on
 * the type byte at index 7. A 0x11 reply records the name and version and may fetch firmware,
 * leading to sendAuth. A 0x12 reply queues the 0x13 data packets, each 0x13 acknowledgement sends
 * the next one, and a 0x14 reply ends the run. State lives on the shared instance from
 * getInstance, and UI work is posted to MainHandler through the small Runnable and TaskCallback
 * classes beside it.
 */
package com.galreren.utils;

import android.content.Intent;

import com.qiniu.android.utils.Crc32;
import com.library.utils.ByteUtils;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * 通用的蓝牙设备处理类
 */
public class DeviceProtocol {
    static DeviceProtocol instance;
    /**
     * Set while an update exchange runs; cleared by a handled error or a 0x14 reply.
     */
    public static boolean updating;
    /**
     * Cleared by onFailed and by a 0x14 reply equal to okCode; ConnectTimeoutTask sets it.
     */
    public static boolean connected;
    public static int updateChunkSize;

    /**
     * 设备所返回的错误码：校验位失败
     */
    public static final byte[] errCrc = new byte[] {
            0x45, 0x31
    };
    /**
     * 设备所返回的其他错误码
     */
    public static final byte[] errOther = new byte[] {
            0x45, 0x32
    };
    /**
     * 不合法DataType
     */
    public static final byte[] errDataType = new byte[] {
            0x45, 0x33
    };
    /**
     * 连续升级无效
     */
    public static final byte[] errContinuousUpdate = new byte[] {
            0x45, 0x34
    };
    /**
     * 加密校验无效，不是官方的升级软件
     */
    public static final byte[] errAuth = new byte[] {
            0x45, 0x35
    };
    /**
     * 设备返回的重传命令错误
     */
    public static final byte[] errRetry = new byte[] {
            0x52, 0x45, 0x54, 0x52, 0x59
    };

    /**
     * 与设备无线传输通讯的帧头
     */
    public static final byte[] cmdHeader = new byte[] {
            0x55, (byte) 0xaa, 0x47, 0x52, 0x55
    };
    /**
     * 查询设备相关信息返回类型
     */
    public static final byte[] cmdDeviceInfo = new byte[] {
            0x11
    };
    /**
     * 判断设备是否进行了传输认证返回类型
     */
    public static final byte[] cmdAuthState = new byte[] {
            0x12
    };
    /**
     * 发送硬件升级文件后返回数据类型
     */
    public static final byte[] cmdFileResult = new byte[] {
            0x13
    };
    /**
     * 发送硬件升级小数据块后返回数据类型
     */
    public static final byte[] cmdBlockResult = new byte[] {
            0x14
    };

    byte version = -1;
    /**
     * -1 means not yet asked, so checkUpdate queries the device; 0 and positive values come from
     * VersionCallback.
     */
    int updateStatus = -1;
    /**
     * One-shot: ResultNotifier calls it with the version and then clears it.
     */
    TaskCallback callback;
    private int expectedLength;
    private boolean silent;
    private ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
    List<byte[]> pendingChunks;
    /**
     * Downloaded firmware without its checksum byte; the first 16 bytes go in the 0x12 packet, the
     * rest in the 0x13 packets.
     */
    byte[] firmwareData;
    /**
     * Last packet sent, resent when the device answers a 0x13 packet with errOther or errRetry.
     */
    byte[] currentChunk;
    String deviceName;
    int retryCount;
    int lastRetryCount;
    private byte[] pendingCommand;

    /**
     * 处理接收指令
     * @param buffer 接收到的原始指令
     * @return 是否进行了处理
     */
    public synchronized static boolean onReceive(byte[] buffer) {
        // A chunk starting with cmdHeader sets the expected length, later chunks are appended only
        // while it is above 0, and false means the bytes belong to no frame. The size is the
        // two-byte length at offset 5 plus 11: a length of 2 gives 13 bytes, the CRC32 covers
        // bytes 5 to 8 and bytes 9 to 12 hold it.
        getInstance();
        boolean header = buffer.length >= 5 && Arrays.equals(Arrays.copyOf(buffer, 5), cmdHeader);
        if (header) {
            instance.receiveBuffer.write(buffer, 0, buffer.length);
            instance.expectedLength = DataFormatter.bytesToInt(Arrays.copyOfRange(buffer, 5, 7)) + 11;
            // Only a negative decoded length can fall below 11; the frame is dropped but still
            // reported as handled.
            if (instance.expectedLength < 11) {
                instance.reset();
                return true;
            }
        } else if (instance.expectedLength > 0) {
            instance.receiveBuffer.write(buffer, 0, buffer.length);
        } else {
            return false;
        }

        if (instance.expectedLength > 0 && instance.expectedLength <= instance.receiveBuffer.size()) {
            byte[] bytes = instance.receiveBuffer.toByteArray();
            long c = Crc32.bytes(bytes, 0x5, instance.expectedLength - 9);
            long crc = DataFormatter.bytesToLong(Arrays.copyOfRange(bytes,
                    instance.expectedLength - 4,
                    instance.expectedLength));
            if (crc == c) {
                instance.handleFrame(bytes);
            }
            // Cleared whether or not the CRC matched, so a bad frame is dropped without any reply.
            instance.receiveBuffer.reset();
            instance.expectedLength = 0;
        }

        return true;
    }

    public synchronized static DeviceProtocol getInstance() {
        if (instance == null) {
            instance = new DeviceProtocol();
        }
        return instance;
    }

    public void reset() {
        receiveBuffer.reset();
        expectedLength = 0;
    }

    public void setPending(byte[] bs) {
        pendingCommand = bs;
    }

    public void setSilent(boolean b) {
        silent = b;
    }

    public byte getVersion() {
        return version;
    }

    /**
     * Errors are checked first and end the handling; otherwise at most one branch runs, chosen by
     * the type byte.
     */
    private void handleFrame(byte[] c) {
        byte[] d = DataFormatter.getPayload(c);
        boolean error = handleError(c[0x7], d);
        if (error) {
            updating = false;
            return;
        }
        // The frame is kept as the command to resend, and retry runs while appHelper reports a
        // connection.
        if (Arrays.equals(cmdHeader, DataFormatter.getDataType(c))) {
            pendingCommand = c;
            if (CopyingApp.getInstance().appHelper.isConnected()) {
                retry();
            }
            return;
        }
        if (c[0x7] == 0x11) {
            // Byte 23 is read below, so the payload needs at least 24 bytes.
            if (d == null || d.length <= 0x17) {
                return;
            }
            deviceName = DataFormatter.bytesToString(Arrays.copyOf(d, 16));
            // Byte 23 is the version when it is 2 or more; otherwise byte 19 minus one is used, so
            // 3 there gives version 2.
            if (d[0x17] >= 0x2) {
                version = d[0x17];
            } else {
                byte f = d[0x13];
                version = (byte) (f - 1);
            }
            MainHandler.getInstance().post(new ResultNotifier(this));
            // A silent query, as sent by checkUpdate, only reports the version and fetches no
            // firmware.
            if (!silent) {
                HardwareUpdateActivity.requestLatestVersion(new UpdateCallback(this, d));
            }
            return;
        }
        if (c[0x7] == 0x12) {
            updating = true;
            if (Arrays.equals(okCode, d)) {
                // The first 16 bytes already went out in sendAuth. The rest is padded to a
                // multiple of 4: 103 bytes leave 87, so len becomes 104 and the 88-byte copy ends
                // with a zero from copyOfRange.
                byte[] l = Arrays.copyOfRange(firmwareData, 16, firmwareData.length);
                int len = firmwareData.length;
                int len4 = l.length % 0x4;
                if (len4 != 0) {
                    len += 0x4 - len4;
                    l = Arrays.copyOfRange(firmwareData, 0x10, len);
                }
                pendingChunks = DataFormatter.buildPackets((byte) 0x13, l, true);
                MainHandler.getInstance().post(new UpdateSuccessTask(this));
            }
            return;
        }
        if (c[0x7] == 0x13) {
            // An acknowledgement is a 6-byte payload with okCode at bytes 4 and 5; it sends the
            // next data packet, or a 0x14 packet with null data after the last one.
            if (d.length == 0x6 && Arrays.equals(okCode, Arrays.copyOfRange(d, 0x4, 0x6))) {
                if (d.length == 0x9 && Arrays.equals(Arrays.copyOfRange(d, 0x4, 0x9), errRetry)) {
                    return;
                }
                if (pendingChunks.size() > 0) {
                    CopyingApp.getInstance().appHelper.send(currentChunk = pendingChunks.remove(0));
                } else {
                    List<byte[]> l = DataFormatter.buildPackets((byte) 0x14, null, false);
                    currentChunk = l.remove(0);
                    CopyingApp.getInstance().appHelper.send(currentChunk);
                }
            }
            return;
        }
        if (c[0x7] == 0x14) {
            updating = false;
            if (Arrays.equals(okCode, d)) {
                connected = false;
                MainHandler.getInstance().post(new UpdateFailTask(this));
            }
            return;
        }
    }

    /**
     * Adds all bytes but the last in a byte that wraps, then compares with the last: {1, 2, 3}
     * passes, and 0x7f plus 0x02 wraps to -127. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    boolean checkSum(byte[] c) {
        byte sum = 0;
        for (int i = 0; i < c.length - 1; i++) {
            sum += c[i];
        }
        boolean eq = sum == c[c.length - 1];
        return eq;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        lastRetryCount = retryCount;
    }

    void onFailed() {
        connected = false;
        MainHandler.getInstance().post(new ResetTask(this));
        CopyingApp.getInstance().appHelper.disconnect();
    }

    /**
     * Starting from 0 it resends three times; the fourth call finds 3, resets the count and calls
     * onFailed. Any Throwable is swallowed.
     */
    public void retry() {
        try {
            if (retryCount == 0x3) {
                retryCount = 0x0;
                onFailed();
                return;
            }
            retryCount++;
            CopyingApp.getInstance().appHelper.send(pendingCommand);
            MainHandler.getInstance().postDelayed(new ConnectTimeoutTask(this), 300);
        } catch (Throwable t) {
        }
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    /**
     * Status -1 sends a silent 0x11 query and sets ConnectCallback, which runs openUpdate once the
     * reply arrives; a positive status opens the update screen with pendingCheck true, 0 with it
     * false, and other negative values do nothing.
     */
    final void checkUpdate() {
        try {
            if (updateStatus == -1) {
                silent = true;
                List<byte[]> chunks = DataFormatter.buildPackets((byte) 0x11, null, false);
                CopyingApp.getInstance().appHelper.send(chunks.remove(0));
                setCallback(new ConnectCallback(this));
            } else if (updateStatus > 0) {
                HardwareUpdateActivity.pendingCheck = true;
                startUpdateActivity();
            } else if (updateStatus == 0) {
                HardwareUpdateActivity.pendingCheck = false;
                startUpdateActivity();
            }
        } catch (Exception e) {
        }
    }

    public String getVersionString() {
        return getVersionHex() + "000000";
    }

    /**
     * From version 2 up, the text is 1 followed by version minus one in hex: 5 gives "14" and 18
     * gives "111". Lower values, including -1, use ByteUtils.toHexString of the byte with its
     * characters reversed.
     */
    public String getVersionHex() {
        if (version >= 0x2) {
            return Integer.toString(one, 0x10) + Integer.toString(version - one, 0x10);
        } else {
            byte[] bytes = new byte[] {
                version
            };
            return new StringBuffer(ByteUtils.toHexString(bytes)).reverse()
                    .toString();
        }
    }

    void openUpdate(String version) {
        HardwareUpdateActivity.pendingCheck = false;
        HardwareUpdateActivity.queryVersionInfo(version, new VersionCallback(this));
    }

    void startUpdateActivity() {
        try {
            Intent updateSetupIntent = new Intent(CopyingApp.getInstance(), HardwareUpdateActivity.class);
            // NEW_TASK lets the start work when AppConfig.context is not an Activity.
            updateSetupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppConfig.context.startActivity(updateSetupIntent);
        } catch (Exception exception) {
        }
    }

    /**
     * Returns true when the frame needs no further handling. errOther only resends currentChunk
     * for a 0x13 command; the other codes pick a message that ErrorNotifier shows on the main
     * thread.
     */
    private boolean handleError(byte errorCmd, byte[] error) {
        boolean handled = false;
        String message = null;
        if (Arrays.equals(error, errCrc)) {
            message = CopyingApp.getInstance().getString(R.string.tag723);
            handled = true;
        } else if (Arrays.equals(error, errOther)) {
            handled = true;
            if (errorCmd == 0x13) {
                if (currentChunk != null) {
                    CopyingApp.getInstance().appHelper.send(currentChunk);
                }
            }
        } else if (Arrays.equals(error, errDataType)) {
            message = CopyingApp.getInstance().getString(R.string.tag724);
            handled = true;
        } else if (Arrays.equals(error, errContinuousUpdate)) {
            message = CopyingApp.getInstance().getString(R.string.tag725);
            handled = true;
        } else if (Arrays.equals(error, errAuth)) {
            message = CopyingApp.getInstance().getString(R.string.tag726);
            handled = true;
        } else if (error.length == 0x9 && Arrays.equals(Arrays.copyOfRange(error, 0x4, 0x9), errRetry)) {
            if (lastRetryCount != 0x3) {
                lastRetryCount++;
                message = CopyingApp.getInstance().getString(R.string.tag727);
                handled = true;
                if (errorCmd == 0x13) {
                    if (currentChunk != null) {
                        CopyingApp.getInstance().appHelper.send(currentChunk);
                    }
                }
            } else {
                handled = false;
                lastRetryCount = 0x0;
                onFailed();
            }
        }
        if (message != null) {
            MainHandler.getInstance().post(new ErrorNotifier(this, errorCmd, message));
        }
        if (handled) {
            updating = false;
        }
        return handled;
    }

    /**
     * Sends one 0x12 packet of 32 bytes: the first 16 of the device-info payload kept by
     * UpdateCallback and the first 16 of firmwareData, zero-padded by copyOf when shorter.
     */
    final void sendAuth(byte[] header) {
        byte[] c = DataFormatter.concat(new byte[][] {
                Arrays.copyOf(header, 16), Arrays.copyOf(firmwareData, 16)
        });
        List<byte[]> d = DataFormatter.buildPackets((byte) 0x12, DataFormatter.concat(new byte[][] {
                c
        }), false);
        CopyingApp.getInstance().appHelper.send(d.remove(0));
    }

    static final byte one = 0x1;
    /**
     * Success payload the device returns in 0x12, 0x13 and 0x14 replies.
     */
    static final byte[] okCode = new byte[] {
            0x4f, 0x4b
    };

}
