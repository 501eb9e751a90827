/*
 * Holds one outgoing Bluetooth command (type, command byte and payload) and hands it to the
 * application's helper for sending. The type is set only by the constructor, so the no-argument
 * form leaves it zero.
 */
package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

public class BleCommand {
	private byte type;
	private byte cmd;
	private byte[] data;
	
	@Override
	public String toString() {
		return super.toString();
	}

	public void setCmd(byte cmd) {
		this.cmd = cmd;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public byte getCmd() {
		return cmd;
	}
	
	public byte getType() {
		return type;
	}

	public byte[] getData() {
		return data;
	}

	public BleCommand(byte type, byte cmd, byte data[]) {
		this.cmd = cmd;
		this.data = data;
		this.type = type;
	}
	
	public BleCommand() {
		
	}
	
	public void send(){
		CopyingApp.getInstance().appHelper.sendPacket(type, cmd, data);
	}
}
