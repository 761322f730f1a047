// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// a message to or from WeWork.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
