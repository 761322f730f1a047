// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// told WeWork's answer to a message.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
