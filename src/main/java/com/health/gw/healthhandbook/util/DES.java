/*
 * Encrypts a string's UTF-8 bytes with a DES cipher and returns the ciphertext as single-line
 * Base64; every failure propagates as an exception.
 */
package com.health.gw.healthhandbook.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 登录密码加密：DES/CBC/PKCS5Padding，密钥取encryptKey的前8个字节，向量为1..8，结果Base64编码
 */
public class DES {
    private static final byte[] iv = {1, 2, 3, 4, 5, 6, 7, 8};

    public static String encryptDES(String encryptString, String encryptKey) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        // DESKeySpec uses the first 8 bytes and throws InvalidKeyException when the key's UTF-8
        // form is shorter than 8 bytes.
        DESKeySpec keySpec = new DESKeySpec(encryptKey.getBytes("UTF-8"));
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
        // Padding rounds up to the next multiple of 8 bytes: 5 bytes become 8 (12 Base64
        // characters), while 16 bytes become 24 (32 characters).
        byte[] encryptedData = cipher.doFinal(encryptString.getBytes("UTF-8"));
        // NO_WRAP leaves out line breaks, so the value can be sent as one field.
        return android.util.Base64.encodeToString(encryptedData, android.util.Base64.NO_WRAP);
    }
}
