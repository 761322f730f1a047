/*
 * Serializable holder for a single URL string.
 */
package com.dalvotix.freshstore.baseui.bean;

import java.io.Serializable;

public class FileBean implements Serializable {
    public String url;
}
