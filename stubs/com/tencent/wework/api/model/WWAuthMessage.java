// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// the answer to a WeWork sign-in: the code, and errCode (0 signed in, 1 cancelled, -1 failed).
package com.tencent.wework.api.model;

public class WWAuthMessage {
    public static class Resp extends BaseMessage {
        public String code;
        public int errCode;
    }
}
