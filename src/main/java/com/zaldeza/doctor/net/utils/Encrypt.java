/*
 * Hashes a string with SHA-256 or SHA-512 and returns the digest as lowercase hexadecimal. Null or
 * empty input, or an unavailable algorithm, yields null.
 */
package com.zaldeza.doctor.net.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//摘要算法
public class Encrypt {

    public String SHA256(String str) {
        return SHA(str, "SHA-256");
    }

    public static String SHA512(String str) {

        return SHA(str, "SHA-512");
    }


    private static String SHA(final String strText, final String strType) {
        String strResult = null;
        if (strText != null && strText.length() > 0) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(strType);
                // The text is encoded with the platform's default charset before hashing.
                messageDigest.update(strText.getBytes());
                byte byteBuffer[] = messageDigest.digest();
                StringBuffer strHexString = new StringBuffer();
                for (int i = 0; i < byteBuffer.length; i++) {
                    String hex = Integer.toHexString(0xff & byteBuffer[i]);
                    // Pads single-digit values so that every byte yields two characters. For
                    // example, byte 0x0A gives "a", which is written as "0a". A SHA-256 result is
                    // therefore 64 characters long.
                    if (hex.length() == 1) {
                        strHexString.append('0');
                    }
                    strHexString.append(hex);
                }
                strResult = strHexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return strResult;
    }

}
