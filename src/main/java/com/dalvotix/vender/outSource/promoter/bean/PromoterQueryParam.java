/*
 * Holds the filters, paging and sorting for a promoter list query. Most filters are reference
 * types and stay null until set, so a caller fills in only the criteria it needs. Paging uses
 * primitive fields with fixed defaults. Several time bounds come in Start/End string pairs, and
 * the two array fields can hold more than one value for a single filter.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class PromoterQueryParam {

    /**
     * applyOrderNo : userOrganizationCode
     * auditNode : 1
     * auditStatus : 10
     * orderBy : 1
     * page : 1
     * phone : xxx
     * romoterCode : xxx
     * promoterName : xxx
     * companyCode : xxx
     * promoterAuditType : 1
     * shopCodes : xx
     * size : 1
     * stationedEndTimeEnd : xxx
     * stationedEndTimeStart : xxx
     * stationedStartTimeEnd : xxx
     * stationedStartTimeStart : xxx
     * submitTimeEnd : xxx
     * submitTimeStart : xxx
     * tagNumber: xxxx
     */

    private String applyOrderNo;
    /**
     * auditNode, promoterAuditType and tagNumber are Integer rather than int, so "not set" stays
     * null instead of becoming 0.
     */
    private Integer auditNode;
    /**
     * Holds several status codes at once. The setter stores the caller's array reference, so
     * changes the caller makes to that array later also show up here.
     */
    private int[] auditStatus;
    private String orderBy;
    /**
     * page is a primitive int and reads 0 until it is set.
     */
    private int page;
    private String phone;
    /**
     * A plain string filter. No format is checked in this class.
     */
    private String romoterCode;
    private String promoterName;
    private String promoterType;
    private String companyCode;
    private Integer promoterAuditType;
    /**
     * Like auditStatus, this keeps the caller's array reference, not a copy.
     */
    private String[] shopCodes;
    /**
     * Defaults to 10 per page when setSize is never called. A negative value or zero is not
     * rejected here.
     */
    private int size = 10;
    /**
     * Each stationed time bound is a string pair, with one ...Start and one ...End for the start
     * time and for the end time. The class does not parse them or check whether the start is
     * before the end.
     */
    private String stationedEndTimeEnd;
    private String stationedEndTimeStart;
    private String stationedStartTimeEnd;
    private String stationedStartTimeStart;
    /**
     * The submit time range is another pair of unparsed strings. Either bound may stay null.
     */
    private String submitTimeEnd;
    private String submitTimeStart;
    private Integer tagNumber;

    //排序
    private Integer orderType;
    //品类代码
    private String categoryCode;
    //部门代码
    private String departmentCode;


    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public Integer getAuditNode() {
        return auditNode;
    }

    public void setAuditNode(Integer auditNode) {
        this.auditNode = auditNode;
    }

    public int[] getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int[] auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRomoterCode() {
        return romoterCode;
    }

    public void setRomoterCode(String romoterCode) {
        this.romoterCode = romoterCode;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPromoterType() {
        return promoterType;
    }

    public void setPromoterType(String promoterType) {
        this.promoterType = promoterType;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Integer getPromoterAuditType() {
        return promoterAuditType;
    }

    public void setPromoterAuditType(Integer promoterAuditType) {
        this.promoterAuditType = promoterAuditType;
    }

    public String[] getShopCodes() {
        return shopCodes;
    }

    public void setShopCodes(String[] shopCodes) {
        this.shopCodes = shopCodes;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStationedEndTimeEnd() {
        return stationedEndTimeEnd;
    }

    public void setStationedEndTimeEnd(String stationedEndTimeEnd) {
        this.stationedEndTimeEnd = stationedEndTimeEnd;
    }

    public String getStationedEndTimeStart() {
        return stationedEndTimeStart;
    }

    public void setStationedEndTimeStart(String stationedEndTimeStart) {
        this.stationedEndTimeStart = stationedEndTimeStart;
    }

    public String getStationedStartTimeEnd() {
        return stationedStartTimeEnd;
    }

    public void setStationedStartTimeEnd(String stationedStartTimeEnd) {
        this.stationedStartTimeEnd = stationedStartTimeEnd;
    }

    public String getStationedStartTimeStart() {
        return stationedStartTimeStart;
    }

    public void setStationedStartTimeStart(String stationedStartTimeStart) {
        this.stationedStartTimeStart = stationedStartTimeStart;
    }

    public String getSubmitTimeEnd() {
        return submitTimeEnd;
    }

    public void setSubmitTimeEnd(String submitTimeEnd) {
        this.submitTimeEnd = submitTimeEnd;
    }

    public String getSubmitTimeStart() {
        return submitTimeStart;
    }

    public void setSubmitTimeStart(String submitTimeStart) {
        this.submitTimeStart = submitTimeStart;
    }

    public Integer getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(Integer tagNumber) {
        this.tagNumber = tagNumber;
    }

    /**
     * orderType is an Integer and returns null until setOrderType is called. It is stored
     * separately from the string orderBy field.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    /**
     * Stores the value exactly as given, including null.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
