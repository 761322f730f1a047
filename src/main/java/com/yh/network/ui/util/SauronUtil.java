/*
 * Builds a token as the MD5 of a fixed prefix, the timestamp and the sauron value, with nil used
 * when sauron is null.
 */
package com.yh.network.ui.util;

import com.yh.base.lib.utils.SecurityUtil;

import java.nio.charset.StandardCharsets;

public class SauronUtil {
  private static final String PREFIX = "read_sign";
  private static final String TOKEN_NULL = "nil";

  public static String generateToken(String sauron, long timestamp){
    try {
      // Example: timestamp 1000 and sauron abc hash the prefix followed by 1000abc. Any failure
      // returns null, so callers must handle a missing token.
      return SecurityUtil.getMD5((PREFIX + timestamp + (null == sauron ? TOKEN_NULL : sauron))
          .getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      return null;
    }
  }
}
