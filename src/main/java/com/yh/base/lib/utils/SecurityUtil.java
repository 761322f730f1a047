/*
 * Provides static helpers that RSA-encrypt bytes under a Base64-encoded public key and return the
 * ciphertext as Base64 text, and that compute an MD5 digest as lowercase hex text. The file
 * variant of getMD5 reads the whole file into memory through getBytes and then hashes those bytes
 * with the byte-array variant. Caught failures come back as an empty string, or as null from
 * getBytes, rather than as exceptions.
 */
package com.yh.base.lib.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 描述：加密公共类
 */
public class SecurityUtil {
    // region RSA加密

    // 公钥加密，结果为Base64编码字符串
    public static String encryptByPublicKeyWithBase64(byte[] data, String publicKey) {
        try {
            // 将公钥从Base64编码字符串转换为byte格式
            byte[] encodedPublicKey = Base64.decode(publicKey, Base64.DEFAULT);

            // 初始化公钥
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(encodedPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey key = keyFactory.generatePublic(x509KeySpec);

            // 初始化加密引擎
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            // 执行加密操作
            byte[] result = cipher.doFinal(data);

            // Base64.DEFAULT wraps the output with line breaks every 76 characters and ends it
            // with a newline.
            return Base64.encodeToString(result, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers must treat "" as failure.
        return "";
    }

    // endregion

    // region MD5加密

    // 加密
    public static String getMD5(byte[] source) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(source);

            byte[] md5Source = md5.digest();

            StringBuffer result = new StringBuffer();

            for (int i = 0; i < md5Source.length; i++) {
                // The 0xFF mask turns a negative byte into 0–255, for example -1 into 255, which
                // gives "ff". A value below 16, such as 0x0A, gives the single character "a", so a
                // "0" is prepended to keep two characters per byte and a 32-character result.
                if (Integer.toHexString(0xFF & md5Source[i]).length() == 1) {
                    result.append("0").append(Integer.toHexString(0xFF & md5Source[i]));
                } else {
                    result.append(Integer.toHexString(0xFF & md5Source[i]));
                }
            }

            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    // 加密
    public static String getMD5(File file) {
        // getBytes returns null when the file cannot be read; an empty string is returned then.
        byte[] source = getBytes(file);
        if (source == null) {
            return "";
        }

        return getMD5(source);
    }

    // 文件转换为字节数组
    private static byte[] getBytes(File file) {
        FileInputStream fis;
        ByteArrayOutputStream bos;
        byte[] buffer;

        try {
            fis = new FileInputStream(file);
            // Reads in 1000-byte chunks into a stream that starts at 1000 bytes and grows as
            // needed.
            bos = new ByteArrayOutputStream(1000);
            buffer = new byte[1000];

            int i;
            // read returns how many bytes it actually filled, so only that many are copied; -1
            // marks the end of the file.
            while ((i = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, i);
            }

            fis.close();
            bos.close();
            buffer = bos.toByteArray();

            return buffer;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    // endregion
}
