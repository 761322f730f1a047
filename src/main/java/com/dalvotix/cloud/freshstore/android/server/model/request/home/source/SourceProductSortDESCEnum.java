/*
 * Maps an int index 0 to 4 to the sort string for a product list request. Each sort string is a
 * field name followed by ",DESC", whatever the constant's name says. getDESCValueByKey performs
 * the lookup.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home.source;

public enum SourceProductSortDESCEnum {
    // sort 排序(点击数:countClick,DESC；点赞数:countAdmire,DESC；提交时间:originalSubmitTime,DESC；评论数:countCommunity,DESC；更新时间:updatedTime,DESC)
    SORT_CLICKS_ASC(0, "countClick,DESC"),
    SORT_ADMIRE_ASC(1, "countAdmire,DESC"),
    SORT_SUBMITTIME_ASC(2, "originalSubmitTime,DESC"),
    SORT_COMMUNITY_ASC(3, "countCommunity,DESC"),
    SORT_UPDATEDTIME_ASC(4, "updatedTime,DESC");

    private int index;
    private String sort;

    SourceProductSortDESCEnum(int idx, String str) {
        this.index = idx;
        this.sort = str;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changes the index on the single shared constant, so later getDESCValueByKey calls match the
     * new value.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Scans the constants in order and returns the sort string of the first whose index equals
     * key. For example, 2 gives "originalSubmitTime,DESC", and 5 or -1 gives null.
     */
    public static String getDESCValueByKey(int key) {
        for (SourceProductSortDESCEnum sourcePoolTypeEnum : SourceProductSortDESCEnum.values()) {
            if (sourcePoolTypeEnum.getIndex() == key) {
                return sourcePoolTypeEnum.getSort();
            }
        }
        return null;
    }

}
