/*
 * Callback that the web bridge uses to open the photo picker and obtain image paths.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import java.util.List;

public interface ImgsResultListener {
    List<String> getImgsResult();
}
