/*
 * Carries the query for one page of the supplier list: page number and size, two kinds of tab
 * selector, a set of status codes and several text filters. Every field is a bare getter/setter
 * pair with no checks, so unset strings stay null and unset numbers stay 0.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.util.List;

/**
 * Filter and paging of the farmer supplier registry (tab, state, name, id, phone, submit dates).
 */
public class FarmerListRequest {
    private int page;
    private int size;
    /**
     * The numeric type and the text tabType below are stored separately, and nothing here keeps
     * them consistent.
     */
    private int type;
    private String tabType;
    /**
     * Several status codes can be sent at once; the field is null when it was never set.
     */
    private List<Integer> applyStatus;
    private String farmerName;
    private String certNo;
    private String contactPhoneNo;
    /**
     * Start and end of the submit range are both plain text, and no format or ordering between
     * them is checked here.
     */
    private String submitTimeStart;
    private String submitTimeEnd;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public List<Integer> getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(List<Integer> applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }

    public void setContactPhoneNo(String contactPhoneNo) {
        this.contactPhoneNo = contactPhoneNo;
    }

    public String getSubmitTimeStart() {
        return submitTimeStart;
    }

    public void setSubmitTimeStart(String submitTimeStart) {
        this.submitTimeStart = submitTimeStart;
    }

    public String getSubmitTimeEnd() {
        return submitTimeEnd;
    }

    public void setSubmitTimeEnd(String submitTimeEnd) {
        this.submitTimeEnd = submitTimeEnd;
    }
}
