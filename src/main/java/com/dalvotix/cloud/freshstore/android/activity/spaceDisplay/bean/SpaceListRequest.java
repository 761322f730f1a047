/*
 * Paged query for the task list: a page number and page size, a shop code, a combination code, a
 * sort field and an array of task statuses to match.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean;

public class SpaceListRequest {


    /**
     * 请求页码
     * */
    private int page;
    /**
     * 每页显示的信息数量
     * */
    private int size;
    /**
     * 商铺编码
     * */
    private String shopCode;


    /**
     * 空间陈列组合编码
     * */
    private String displayCombinationCode;

    /**
     * 排序字段
     * */
    private String orderBy;

    /**
     * 任务状态；1待执行；2待复核；3已完成
     * */
    private int[] taskStatusList;


    public int getPage() {
        return page;
    }

    /**
     * The page number is stored as given; nothing here checks the range or where counting starts.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setDisplayCombinationCode(String displayCombinationCode) {
        this.displayCombinationCode = displayCombinationCode;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Stores the caller's array without copying, so later changes to that array change the
     * request; for example, new int[]{1, 2} asks for tasks pending execution and pending review.
     */
    public void setTaskStatusList(int[] taskStatusList) {
        this.taskStatusList = taskStatusList;
    }


    public String getDisplayCombinationCode() {
        return displayCombinationCode;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int[] getTaskStatusList() {
        return taskStatusList;
    }

}
