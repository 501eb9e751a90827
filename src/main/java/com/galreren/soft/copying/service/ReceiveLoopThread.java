/*
 * Background loop for DataReceiveService. Every 80 ms it takes a snapshot of the shared buffer
 * under its monitor and passes it to processPacket once two consecutive snapshots have the same
 * non-zero length.
 */
package com.galreren.soft.copying.service;

class ReceiveLoopThread extends Thread{

	final DataReceiveService owner;

	ReceiveLoopThread(DataReceiveService owner) {
		super();
		this.owner=owner;
	}

	@Override
	public void run() {
		while(owner.running) {
			try {
				Thread.sleep(80);

				synchronized (owner.buffer) {

					byte[]bytes=owner.buffer.toByteArray();

					//长度两次相同说明缓存已稳定
					if (owner.lastLength==bytes.length&&owner.lastLength> 0){
						owner.processPacket(bytes);
					}

					// The length is recorded after processing. A reset inside processPacket
					// therefore stores 0, and the next tick cannot match.
					owner.lastLength = owner.buffer.toByteArray().length;

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
