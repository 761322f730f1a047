/*
 * Carries an id and a tag name for a collect-tag update. Both are plain Strings whose getters
 * return exactly what was set, or null if nothing was.
 */
package com.dalvotix.cloud.freshstore.bean.request.collect;

import java.io.Serializable;

public class UpdateCollectTagRequest implements Serializable {
    private String id;
    private String tagName;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
