/*
 * Shared MediaType constants that Https uses for JSON bodies and multipart file parts.
 */
package com.yh.base.http;

import okhttp3.MediaType;

/**
 * MediaType集合
 */
public class MediaTypes {
    public static final MediaType Json = MediaType.parse("application/json");
    public static final MediaType FormData = MediaType.parse("multipart/form-data");
}
