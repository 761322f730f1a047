/*
 * Computes the MD5 digest of a string and renders it as 32 lowercase hex characters.
 */
package com.dalvotix.cloud.freshstore.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

    private EncryptUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * MD5 加密
     */
    public static String encryptMD5To32String(String string){
        // Returned empty if the MD5 algorithm is unavailable.
        String strDes=new String();
        // getBytes() uses the platform default charset, so the digest depends on it; a null string
        // throws before the try block.
        byte[] bt=string.getBytes();
        try {
            MessageDigest md= MessageDigest.getInstance("md5");
            md.update(bt);
            StringBuffer buf = new StringBuffer("");
            byte[] b = md.digest();//加密
            int i = 0;
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so -1 becomes 255 and prints "ff"; values under 16 get a
                // leading zero (10 prints "0a"), keeping two characters per byte and 32 for the
                // 16-byte digest.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            // 32位加密
            strDes=buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        return strDes;
    }

}
