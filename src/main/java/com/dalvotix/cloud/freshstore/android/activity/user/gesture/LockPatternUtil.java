/*
 * Builds the stored gesture password from a pattern: each cell's 0..8 index becomes one byte in
 * drawing order, and the bytes are hashed with SHA-1; checking a pattern hashes it the same way
 * and compares the arrays.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a drawn pattern into the SHA-1 hash that is saved as the gesture password, and checks a
 * drawn pattern against a saved hash.
 */
public class LockPatternUtil {

    /**
     * A null pattern gives null. For cells (0,0), (1,1), (2,2) the bytes are 0, 4, 8, which SHA-1
     * turns into 20 bytes. If SHA-1 is not available, the raw index bytes are returned, and
     * checkPattern compares that same form.
     */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }
        byte[] res = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            LockPatternView.Cell cell = pattern.get(i);
            res[i] = (byte) cell.getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(res);
        } catch (NoSuchAlgorithmException e) {
            return res;
        }
    }

    /**
     * False when either input is null; otherwise true only when the whole arrays are equal, so
     * length and order both count.
     */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
        if (pattern == null || password == null) {
            return false;
        }
        return Arrays.equals(password, patternToHash(pattern));
    }
}
