/*
 * Carries the query for a paged request list: a tab type, page and page size, start and end dates
 * as strings, a supplier search key and a showDialog flag. It is a mutable bean that callers fill
 * through setters; size has a setter but no getter here.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class DApplyListRequest implements Serializable {
    /**
     * Travels with the query object and defaults to false.
     */
    private boolean showDialog;
    private int tabType;
    private int size;
    /**
     * page and size default to 0 until set. Nothing here rejects negative values or fixes which
     * number the first page uses.
     */
    private int page;
    /**
     * Both dates are free strings in whatever format the caller supplies. Nothing here checks that
     * either is present or that the start precedes the end.
     */
    private String applyEndDate;
    private String applyStartDate;
    private String supplierKey;

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getSupplierKey() {
        return supplierKey;
    }

    public void setSupplierKey(String supplierKey) {
        this.supplierKey = supplierKey;
    }
}
