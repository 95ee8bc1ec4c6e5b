/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 16-byte digest as 32 uppercase hex
 * characters. A null argument throws NullPointerException at getBytes.
 */
package com.velmemex.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text: the login password and the request signature.
 */
public class EncryptUtils {
    public static String encryptMD5ToString(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X pads to two digits and reads the signed byte as unsigned, so 0x0A gives
                // "0A" and -1 gives "FF".
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked exception is turned into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
