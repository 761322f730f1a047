/*
 * Collects the values of a list query into private fields, each exposed through a getter and
 * setter that store or return it unchanged: date ranges, text and code filters, ordering strings
 * and paging numbers. Dates and text filters are Strings, multi-value filters are Lists held by
 * reference, and the paging and type selectors are ints. Nothing here validates ranges, date
 * formats or start-before-end order. No field is initialised, so unset Strings and Lists are null
 * while unset ints read as 0.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

import java.util.List;

public class AllotOrderListReq {
    /**
     * applyEndDate : string
     * applyInfo : string
     * applyNoList : ["string"]
     * applyStartDate : string
     * channel : string
     * inAuditEndDate : string
     * inAuditInfo : string
     * inAuditStartDate : string
     * inShopCode : string
     * inStockCodeList : ["string"]
     * order : string
     * orderBy : string
     * orderNoList : ["string"]
     * outAuditEndDate : string
     * outAuditInfo : string
     * outAuditStartDate : string
     * outShopCode : string
     * outStockCodeList : ["string"]
     * page : 0
     * pageType : 0
     * productInfoList : ["string"]
     * purchaseGroupCode : string
     * rootCategoryCode : string
     * size : 0
     * statusList : [0]
     * tabType : 0
     */

    private String applyEndDate;
    private String applyInfo;
    /**
     * List fields such as applyNoList are stored by reference, so a caller that changes the list
     * after calling the setter changes this request as well; a null list stays null rather than
     * becoming empty.
     */
    private List<String> applyNoList;
    /**
     * Start and end dates are free-form Strings, and this class neither parses them nor checks
     * that the start comes before the end, so an inverted range passes through unchanged.
     */
    private String applyStartDate;
    /**
     * channel is a String here but an int in AllotOrderListResp.ResultDTO, so a value read from a
     * result needs converting before it is set here.
     */
    private String channel;
    private String inAuditEndDate;
    private String inAuditInfo;
    private String inAuditStartDate;
    private String inShopCode;
    private List<String> inStockCodeList;
    private String order;
    private String orderBy;
    private List<String> orderNoList;
    private String outAuditEndDate;
    private String outAuditInfo;
    private String outAuditStartDate;
    private String outShopCode;
    private List<String> outStockCodeList;
    /**
     * page, pageType, size and tabType are ints with no range check, so a value never set reads as
     * 0 and cannot be told apart from an explicit 0.
     */
    private int page;
    private int pageType;
    private List<String> productInfoList;
    private String purchaseGroupCode;
    private String rootCategoryCode;
    /**
     * size is not bounded here: a negative or zero size is stored as given.
     */
    private int size;
    /**
     * statusList holds Integers while the other lists hold Strings, so status codes must be added
     * as numbers, for example 1 rather than "1".
     */
    private List<Integer> statusList;
    private int tabType;
    /**
     * allotType has no entry in the sample block above, so that block does not list every field
     * this class carries; like the other ints it defaults to 0.
     */
    private int allotType;

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    /**
     * Returns the stored list itself, so adding to it edits this request; when nothing was set it
     * returns null, so callers must check before iterating.
     */
    public List<String> getApplyNoList() {
        return applyNoList;
    }

    public void setApplyNoList(List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getInAuditEndDate() {
        return inAuditEndDate;
    }

    public void setInAuditEndDate(String inAuditEndDate) {
        this.inAuditEndDate = inAuditEndDate;
    }

    public String getInAuditInfo() {
        return inAuditInfo;
    }

    public void setInAuditInfo(String inAuditInfo) {
        this.inAuditInfo = inAuditInfo;
    }

    public String getInAuditStartDate() {
        return inAuditStartDate;
    }

    public void setInAuditStartDate(String inAuditStartDate) {
        this.inAuditStartDate = inAuditStartDate;
    }

    public String getInShopCode() {
        return inShopCode;
    }

    public void setInShopCode(String inShopCode) {
        this.inShopCode = inShopCode;
    }

    public List<String> getInStockCodeList() {
        return inStockCodeList;
    }

    public void setInStockCodeList(List<String> inStockCodeList) {
        this.inStockCodeList = inStockCodeList;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public String getOutAuditEndDate() {
        return outAuditEndDate;
    }

    public void setOutAuditEndDate(String outAuditEndDate) {
        this.outAuditEndDate = outAuditEndDate;
    }

    public String getOutAuditInfo() {
        return outAuditInfo;
    }

    public void setOutAuditInfo(String outAuditInfo) {
        this.outAuditInfo = outAuditInfo;
    }

    public String getOutAuditStartDate() {
        return outAuditStartDate;
    }

    public void setOutAuditStartDate(String outAuditStartDate) {
        this.outAuditStartDate = outAuditStartDate;
    }

    public String getOutShopCode() {
        return outShopCode;
    }

    public void setOutShopCode(String outShopCode) {
        this.outShopCode = outShopCode;
    }

    public List<String> getOutStockCodeList() {
        return outStockCodeList;
    }

    public void setOutStockCodeList(List<String> outStockCodeList) {
        this.outStockCodeList = outStockCodeList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public List<String> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<String> productInfoList) {
        this.productInfoList = productInfoList;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    public String getRootCategoryCode() {
        return rootCategoryCode;
    }

    public void setRootCategoryCode(String rootCategoryCode) {
        this.rootCategoryCode = rootCategoryCode;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getAllotType() {
        return allotType;
    }

    public void setAllotType(int allotType) {
        this.allotType = allotType;
    }
}
