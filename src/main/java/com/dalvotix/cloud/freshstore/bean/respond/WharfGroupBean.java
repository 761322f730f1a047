/*
 * A named group holding a list of ChildItem entries. ChildItem serves two shapes: a quay entry
 * whose name and id are set through setters, or a filter chip built with the three-argument
 * constructor, whose selection state and type sit in public fields. The two-argument group
 * constructor keeps the list it is given rather than a copy.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;
import java.util.List;

public class WharfGroupBean implements Serializable {
    private String groupName;
    private List<ChildItem> CHildItem;

    public WharfGroupBean() {
    }

    public WharfGroupBean(String groupName, List<ChildItem> CHildItem) {
        this.groupName = groupName;
        this.CHildItem = CHildItem;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<ChildItem> getCHildItem() {
        return CHildItem;
    }

    public static class ChildItem implements Serializable {
        private String quayName;
        private String groupName;
        /**
         * Public and unguarded, so selection is toggled by writing the field directly.
         */
        public boolean isSelect;
        private String id;
        public String stateType;

        public ChildItem() {
        }

        /** A filter chip of the wharf order list: its label and the state or order type it stands for. */
        public ChildItem(boolean isSelect, String groupName, int stateType) {
            this.isSelect = isSelect;
            this.groupName = groupName;
            // Stores the number as text (3 becomes "3"), so comparisons against stateType must use
            // strings.
            this.stateType = String.valueOf(stateType);
        }

        public String getQuayName() {
            return quayName;
        }

        public void setQuayName(String quayName) {
            this.quayName = quayName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
