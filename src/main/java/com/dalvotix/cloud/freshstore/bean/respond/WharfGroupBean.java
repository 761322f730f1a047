package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;
import java.util.List;

public class WharfGroupBean implements Serializable {
    private String groupName;
    private List<ChildItem> CHildItem;

    public String getGroupName() {
        return groupName;
    }

    public List<ChildItem> getCHildItem() {
        return CHildItem;
    }

    public static class ChildItem implements Serializable {
    }
}
