// Stand-in for the WeWork open SDK (com.tencent.wework.api), which no registry here serves:
// a web page to share: title, description, thumbnail and address.
package com.tencent.wework.api.model;

public class WWMediaLink extends WWMediaMessage {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;

    @Override
    public String shareText() {
        StringBuilder sb = new StringBuilder();
        if (title != null) sb.append(title).append('\n');
        if (description != null) sb.append(description).append('\n');
        if (webpageUrl != null) sb.append(webpageUrl);
        return sb.toString().trim();
    }
}
