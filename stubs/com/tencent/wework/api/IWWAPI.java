// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// the app's handle on WeWork.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String scheme);

    boolean isWWAppInstalled();

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
