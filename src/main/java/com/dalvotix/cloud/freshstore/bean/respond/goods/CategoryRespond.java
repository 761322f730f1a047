/*
 * Describes one category by name, code and integer level, plus two public flags, dot and select,
 * that callers read and write directly instead of through accessors.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class CategoryRespond implements Serializable {
    private String categoryName;
    public boolean dot;
    private String categoryCode;
    /**
     * An int, so an instance made with the no-argument constructor reports level 0 until set.
     */
    private int level;
    public boolean select;

    public CategoryRespond() {
    }

    /**
     * Leaves categoryCode null and dot false, so an entry built this way has no code until
     * setCategoryCode runs.
     */
    public CategoryRespond(boolean select, String categoryName, int level) {
        this.select = select;
        this.categoryName = categoryName;
        this.level = level;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
