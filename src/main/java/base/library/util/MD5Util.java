/*
 * Hashes a string with MD5 over its UTF-8 bytes and renders the 16-byte digest as 32 lower-case
 * hex characters.
 */
package base.library.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {

    /**
     * The lower-case hex MD5 of str (UTF-8); "" for null.
     */
    public static String stringMD5(String str) {
        if (str == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking each nibble with 0xf removes the sign extension of negative bytes, so
                // byte 0xAB (-85) gives 'a' then 'b'; writing two digits per byte keeps leading
                // zeros, so 0x05 gives "05".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
