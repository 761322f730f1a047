/*
 * Holds the name for a new collect tag. The setter stores it unchanged, so an empty or null name
 * passes through.
 */
package com.dalvotix.cloud.freshstore.bean.request.collect;

import java.io.Serializable;

public class AddCollectTagRequest implements Serializable {
    private String tagName;

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
