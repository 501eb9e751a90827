/*
 * Dispatches command packets received over BLE by their first byte to callbacks on CopyingApp's
 * current holder. A lone byte 5 cancels the pending connect check. Byte 9 gathers an info payload
 * in BLEInfo's buffer until it reaches 600 bytes or a bare 9 arrives, and then starts the copy.
 * Byte -1 carries a four-byte error code, which is matched against PacketUtils sets; each set maps
 * to a holder callback and usually to a localized message that is also toasted. lastCommand is
 * never written in this class and is read only when low power may close a screen.
 */
package com.galreren.soft.copying.receiver;

import android.app.Activity;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.BLEData.BLEInfo;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.service.TasksService;
import com.galreren.soft.copying.uilayer.Compare2Activity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.Test2Activity;
import com.galreren.utils.BleConnection;
import com.galreren.utils.MainHandler;
import com.galreren.utils.PacketUtils;
import com.galreren.utils.CopyTaskHelper;

import java.util.Arrays;

public class BleMessageHandler {

	/**
	 * Starts at -1. finishCurrentActivity acts only when it equals 5 or 3.
	 */
	public static byte lastCommand = -1;

	/**
	 * command must hold at least one byte, because command[0] is read before any length check.
	 * Returns true for the N, I, G, R, M and Z error sets and false otherwise.
	 */
	public static boolean handleMessage(byte[] command) {

		boolean end = false;
		// Only a single-byte packet 5 cancels the connect check; a longer packet starting with 5
		// does not.
		if (5 == command[0] && command.length == 1) {
			MainHandler.getInstance().removeCallbacks(TasksService.connectCheckTask);
		}
		if (command[0] == 9)
		{
			// cancelReset runs for every packet starting with 9, before either branch.
			CopyTaskHelper.cancelReset();
			if (command.length == 1)
			{
				// For a bare 9, an oversized buffer is reset before reporting. The buffer is reset
				// again after reporting so that the next info exchange starts empty.
				if (BLEInfo.mByteArrayOutputStream != null && BLEInfo.mByteArrayOutputStream.size() > 600) {
					BLEInfo.mByteArrayOutputStream.reset();
				}
				CopyingApp.getInstance().currentHolder.onInfoReceived(BLEInfo.getUnkonwninfo());
				if (BLEInfo.mByteArrayOutputStream != null)// 确保输出流存在
				{
					BLEInfo.mByteArrayOutputStream.reset();
				}
				CopyTaskHelper.startCopy();
			} else {
				// Data packets are added to BLEInfo with index 1, and the resulting buffer size
				// decides whether to ask for more.
				BLEInfo.addkonwninfo(command, 1);
				int currentSize = BLEInfo.mByteArrayOutputStream.size();
				// 不足600字节时继续请求，达到600字节时截取输出
				if (currentSize < 600) {
					// Below 600 bytes another status request pulls the next packet; for example,
					// at 420 buffered bytes a request is sent again. At 640 bytes, only bytes 0 to
					// 599 are reported, and the reset discards the remaining 40.
					BleConnection.requestStatus();
				} else if (currentSize >= 600) {
					CopyingApp.getInstance().currentHolder
							.onInfoReceived(Arrays.copyOfRange(BLEInfo.getUnkonwninfo(), 0, 600));
					BLEInfo.mByteArrayOutputStream.reset();
					CopyTaskHelper.startCopy();
				}
			}

		}

		if (command[0] == -1)
		// 表示是错误码
		{
			// startCopy runs for every error packet before its code is decoded.
			CopyTaskHelper.startCopy();
			// Always four bytes, padded with zeros when the packet is shorter. For example, [-1,
			// 7, 2] yields [7, 2, 0, 0].
			byte[] errorcode = Arrays.copyOfRange(command, 1, 5);
			// A first code byte of 7 or 8 fires onErrorCodeGroup78 in addition to any specific
			// match below.
			if (errorcode.length > 0 && (errorcode[0] == 7 || errorcode[0] == 8)) {
				CopyingApp.getInstance().currentHolder.onErrorCodeGroup78();
			}
			// Stays null for N, O and unmatched codes, so those produce neither a message nor a
			// toast.
			String TTSString = null;
			// Each comparison is exact over all four bytes, and the first match in this chain
			// wins.
			if (Arrays.equals(PacketUtils.CMD_SET_N, errorcode)) {
				end = true;
				CopyingApp.getInstance().currentHolder.onCmdSetNError();
			} else if (Arrays.equals(PacketUtils.CMD_SET_A, errorcode)) {
				CopyingApp.getInstance().currentHolder.onNoResponse008Lite();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.noresponse_008Lite);
			} else if (Arrays.equals(PacketUtils.CMD_SET_AB, errorcode)) {
				CopyingApp.getInstance().currentHolder.onWriteCheckError();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.ERROR_WIRELESS_WRITE);
			} else if (Arrays.equals(PacketUtils.CMD_SET_B, errorcode)) {
				CopyingApp.getInstance().currentHolder.onWriteCheckError();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.checkerr_008Lite);
			} else if (Arrays.equals(PacketUtils.CMD_SET_D, errorcode)) {
				CopyingApp.getInstance().currentHolder.onCheckError007();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.checkerr_007);
			} else if (Arrays.equals(PacketUtils.CMD_SET_C, errorcode)) {
				CopyingApp.getInstance().currentHolder.onOldVersion007();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_007_OLDERVER);
			} else if (Arrays.equals(PacketUtils.CMD_SET_J, errorcode)) {
				CopyingApp.getInstance().currentHolder.onBusy();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_BUSY);
			} else if (Arrays.equals(PacketUtils.CMD_SET_Q, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildCheckError();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_CHILD_CHECK);
			} else if (Arrays.equals(PacketUtils.CMD_SET_AA, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildCheckError007();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_CHECK);
			} else if (Arrays.equals(PacketUtils.CMD_SET_E, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildCheckError068();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_068CHILD_CHECK);
			} else if (Arrays.equals(PacketUtils.CMD_SET_K, errorcode)) {
				CopyingApp.getInstance().currentHolder.onLowPower();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_LOW_POWER);
				// Low power is the only case that also closes the current copy, compare or test
				// screen.
				finishCurrentActivity();
			} else if (Arrays.equals(PacketUtils.CMD_SET_O, errorcode)) {
				CopyingApp.getInstance().currentHolder.onCmdSetOError();
			} else if (Arrays.equals(PacketUtils.CMD_SET_P, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildFlashTimeout();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_TIMEOUT_CHILD_FLASH);
			} else if (Arrays.equals(PacketUtils.CMD_SET_I, errorcode)) {
				end = true;
				CopyingApp.getInstance().currentHolder.onCommandTimeout();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_TIMEOUT_COMMOND);
			} else if (Arrays.equals(PacketUtils.CMD_SET_H, errorcode)) {
				CopyingApp.getInstance().currentHolder.onUndefinedCommand();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_UNDEFINED_COMMOND);
			} else if (Arrays.equals(PacketUtils.CMD_SET_L, errorcode)) {
				CopyingApp.getInstance().currentHolder.onUndefinedEncode();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_UNDEFINED_ENCODE);
			} else if (Arrays.equals(PacketUtils.CMD_SET_M, errorcode)) {
				CopyingApp.getInstance().currentHolder.onCmdSetMResult();
				// M and Z return true at once, skipping the message, the toast and onErrorHandled.
				return true;
			} else if (Arrays.equals(PacketUtils.CMD_SET_Z, errorcode)) {
				CopyingApp.getInstance().currentHolder.onCmdSetZResult();
				return true;
			} else if (Arrays.equals(PacketUtils.CMD_SET_F, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildInfoError();
				TTSString = CopyingApp.getInstance().getString(R.string.tag127);
			} else if (Arrays.equals(PacketUtils.CMD_SET_G, errorcode)) {
				end = true;
				CopyingApp.getInstance().currentHolder.onInnerWorkError();
				TTSString = CopyingApp.getInstance().getString(R.string.tag128);
			} else if (Arrays.equals(PacketUtils.CMD_SET_R, errorcode)) {
				end = true;
				CopyingApp.getInstance().currentHolder.onAppTimeout();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_TIMEOUT_APP);
			} else if (Arrays.equals(PacketUtils.CMD_SET_S, errorcode)) {
				CopyingApp.getInstance().currentHolder.onHasBattery();
				TTSString = CopyingApp.getInstance().getString(R.string.tag129);
			} else if (Arrays.equals(PacketUtils.CMD_SET_T, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildNoResponse007();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_NORES);
			} else if (Arrays.equals(PacketUtils.CMD_SET_U, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildNotSupported007();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_NOSUPPORT);
			} else if (Arrays.equals(PacketUtils.CMD_SET_V, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChild618Error();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_618CHILD);
			} else if (Arrays.equals(PacketUtils.CMD_SET_W, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildNotSupportedSetW();
				// W and X reuse the message strings of U and T.
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_NOSUPPORT);
			} else if (Arrays.equals(PacketUtils.CMD_SET_X, errorcode)) {
				CopyingApp.getInstance().currentHolder.onChildNoResponseSetX();
				TTSString = CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_NORES);
			} else if (Arrays.equals(PacketUtils.CMD_SET_Y, errorcode)) {
				CopyingApp.getInstance().currentHolder.onZjbzc2wljError();
				TTSString = CopyingApp.getInstance().getString(R.string.tag130);
			}
			// The holder gets the message first, then the same text is toasted.
			if (TTSString != null) {
				CopyingApp.getInstance().currentHolder.onErrorMessage(TTSString);
				ToastUtil.showToast(TTSString);
			}
			// Runs for every error packet except the M and Z sets, including codes that matched
			// nothing.
			CopyingApp.getInstance().currentHolder.onErrorHandled();
		}
		
		return end;
	}

	/**
	 * Finishes the current activity only when lastCommand is 5 or 3 and the activity is
	 * KeyCopyActivity, Compare2Activity or Test2Activity. Any Throwable is swallowed so that error
	 * handling goes on.
	 */
	private static void finishCurrentActivity() {
		try {
			if (lastCommand == 5 || lastCommand == 3) {
				Activity currentActivity = AppConfig.currentActivity;
				if (currentActivity != null) {
					if (currentActivity instanceof KeyCopyActivity
							|| currentActivity instanceof Compare2Activity
							|| currentActivity instanceof Test2Activity) {
						currentActivity.finish();
					}
				} 
			}
		} catch (Throwable t) {

		}

	}

	/**
	 * Ignores the connection state it is given.
	 */
	public static void onConnectionChanged(boolean connected) {

	}

}
