/*
 * Callback interface that receives incoming data one byte per call.
 */
package com.galreren.utils;

public interface ByteListener {
    
    public void onByteReceived(byte i);
}
