/*
 * Encrypts and decrypts raw bytes with AES in ECB mode without padding. Each call builds a fresh
 * Cipher from the given key. Data shorter than one 16-byte block is zero-filled before encryption,
 * and decryption returns every block, zero fill included.
 */
package com.galreren.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesEcb {

    //加密
    public static byte[] encrypt(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    	// A 5-byte input becomes 16 bytes with bytes 5 to 15 zero, and empty input becomes one
    	// zero block. Longer input must be a multiple of 16 bytes, or doFinal throws.
    	if(data.length < 16){
    		byte[] data2 = new byte[16];
    		for(int i=0; i<data.length; i++){
    			data2[i] = data[i];
    		}
    		data = data2;
    	}
    	
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] encryptedByte = cipher.doFinal(data);
        return encryptedByte;
    }

    //解密
    public static byte[] decrypt(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] decryptedByte = cipher.doFinal(data);
        return decryptedByte;
    }
}
