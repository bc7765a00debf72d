/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders it as lowercase hex.
 */
package com.health.gw.healthhandbook.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要：注册、修改密码时提交的密码
 */
public class Base64 {

    /**
     * MD5，32位小写十六进制
     */
    public static String string2MD5(String inStr) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] md5Bytes;
        try {
            // Falls back to the platform default charset only if UTF-8 were unsupported; a null
            // inStr throws NullPointerException here.
            md5Bytes = md5.digest(inStr.getBytes("UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            md5Bytes = md5.digest(inStr.getBytes());
        }
        StringBuilder hexValue = new StringBuilder();
        for (byte b : md5Bytes) {
            // Masking makes the byte unsigned (0 to 255), and values below 16 get a leading zero
            // so each byte gives exactly two characters. For example, 10 becomes "0a", so 16 bytes
            // give 32 characters.
            int val = b & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
