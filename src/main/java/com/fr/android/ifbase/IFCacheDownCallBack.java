/*
 * Callback that receives a list of strings when complete is called.
 */
package com.fr.android.ifbase;

import java.util.List;

public interface IFCacheDownCallBack {
    void complete(List<String> offlineFiles);
}
