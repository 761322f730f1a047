/*
 * Holds one product group as a code, a display name and a level, all stored as strings with plain
 * getters and setters.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

/**
 * job: 商品类型
 */
public class GoodsTypeRespond {

    /**
     * productGroup : 26
     * grouptName : 水果
     */

    private String productGroup;
    /**
     * The accessor names follow the field spelling grouptName.
     */
    private String grouptName;
    /**
     * Not parsed or checked here; any value is stored as given.
     */
    private String level;

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getGrouptName() {
        return grouptName;
    }

    public void setGrouptName(String grouptName) {
        this.grouptName = grouptName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
