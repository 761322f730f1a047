package com.dalvotix.freshstore.baseui.bean.collect;

import java.io.Serializable;

/**
 * A collection tag of the user: its id, its name, how many goods it holds and whether it is picked.
 */
public class CollectTagRespond implements Serializable {
    private String id;
    private String tagName;
    private int tagCount;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
