/*
 * Holds two plain strings, a code and its name, each null until its setter runs, with no
 * validation, derived values or links between them.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the runtime computes one from
 * the class shape.
 */
public class MidCatecory implements Serializable {
    /**
     * 品类中分编码
     */
    private String midCategory;
    /**
     * 品类中分名称
     */
    private String midCategoryName;

    public String getMidCategory() {
        return midCategory;
    }

    public void setMidCategory(String midCategory) {
        this.midCategory = midCategory;
    }

    public String getMidCategoryName() {
        return midCategoryName;
    }

    public void setMidCategoryName(String midCategoryName) {
        this.midCategoryName = midCategoryName;
    }
}
