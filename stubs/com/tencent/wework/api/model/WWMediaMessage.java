// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// a message shared from this app: which app (and WeWork app/agent) it comes from.
package com.tencent.wework.api.model;

public abstract class WWMediaMessage extends BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;

    /** The text handed to the system's share sheet. */
    public abstract String shareText();
}
