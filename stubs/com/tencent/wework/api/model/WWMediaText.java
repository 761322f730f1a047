// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// a text to share.
package com.tencent.wework.api.model;

public class WWMediaText extends WWMediaMessage {
    public String text;

    public WWMediaText(String text) {
        this.text = text;
    }

    @Override
    public String shareText() {
        return text;
    }
}
