package com.fenmefen.tumourhelper.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lowercase hex, e.g. "123456" gives "e10adc3949ba59abbe56e057f20f883e".
 */
public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * @param origin      the text to digest
     * @param charsetname the encoding of its bytes; null or empty uses the platform default
     */
    public static String MD5Encode(String origin, String charsetname) {
        try {
            byte[] bytes = (charsetname == null || charsetname.isEmpty())
                    ? origin.getBytes() : origin.getBytes(charsetname);
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
