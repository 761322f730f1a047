/*
 * Holds one page of list results: paging numbers and ordering strings at the top level, and a list
 * of ResultDTO records, each carrying codes, names, quantities, amounts, audit data and status.
 * All values are stored and returned unchanged through getters and setters, and nothing computes,
 * validates or links one field to another. Several ResultDTO values appear twice under the same
 * base name, once as a String and once with an X suffix as a double, int or Object. The two copies
 * are filled and read independently.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

import java.util.List;

public class AllotOrderListResp {

    private String order;
    private String orderBy;
    /**
     * pageNo, pageSize and totalNum are independent ints that each default to 0 when never set;
     * nothing checks that the result list size matches pageSize or stays within totalNum.
     */
    private int pageNo;
    private int pageSize;
    /**
     * result is null until set, not an empty list, so code that loops over getResult must handle
     * null; the returned list is the stored one, not a copy.
     */
    private List<ResultDTO> result;
    private int totalNum;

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

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Static nested type, so records can be created without an AllotOrderListResp; each is one
     * entry of the result list.
     */
    public static class ResultDTO {

        private int allotType;
        /**
         * applyAmount and applyAmountX are two separate fields: setting "12.50" through
         * setApplyAmount leaves getApplyAmountX at 0.0 unless setApplyAmountX is also called, so
         * callers reading one must know which one was filled.
         */
        private String applyAmount;
        private double applyAmountX;
        private String applyName;
        private String applyNo;
        private String applyNumber;
        private String applyOrderType;
        /**
         * The same split applies to applyQty and applyQtyX, auditAmount and auditAmountX, and
         * auditQty and auditQtyX: each pair has a String form and a double form with no conversion
         * between them.
         */
        private String applyQty;
        private double applyQtyX;
        private String applyRemark;
        /**
         * applyTime, inAuditTime and outAuditTime are Strings kept as received; no date parsing
         * happens here.
         */
        private String applyTime;
        private String attachmentNames;
        /**
         * attachmentNamesX, attachmentUrlsX and outAuditTimeX are typed Object, so their runtime
         * type is whatever was assigned and a reader must check or cast it. The String fields with
         * the same base names are unaffected by them.
         */
        private Object attachmentNamesX;
        private String attachmentUrls;
        private Object attachmentUrlsX;
        private String auditAmount;
        private double auditAmountX;
        private String auditQty;
        private double auditQtyX;
        /**
         * channel is an int here, while AddDetailReq and AllotOrderListReq hold channel as a
         * String, so passing a value between them needs an explicit conversion, for example 3 to
         * "3".
         */
        private int channel;
        private String channelName;
        /**
         * id is a String and idX an int, and they are set separately, so an id of "42" does not
         * make getIdX return 42.
         */
        private String id;
        private int idX;
        private String inAuditName;
        private String inAuditTime;
        private String inShopCode;
        private String inShopName;
        private String inStockCode;
        private String inStockName;
        /**
         * itemQty is an int, unlike the String and double quantity fields, so it holds only whole
         * numbers; an unset value reads as 0.
         */
        private int itemQty;
        /**
         * orderNo and applyNo are both plain Strings held independently; neither is derived from
         * the other or from id.
         */
        private String orderNo;
        private String outAuditName;
        private String outAuditTime;
        private Object outAuditTimeX;
        private String outShopCode;
        private String outShopName;
        private String outStockCode;
        private String outStockName;
        private String rootCategoryCode;
        private String rootCategoryName;
        /**
         * status is a numeric code and statusName its text; nothing here maps one to the other, so
         * both must be filled by whoever builds the record.
         */
        private int status;
        private String statusName;
        /**
         * outChannel is an int paired with outChannelName; as with channel and channelName, the
         * two are stored independently.
         */
        private int outChannel;
        private String outChannelName;

        public int getAllotType() {
            return allotType;
        }

        public void setAllotType(int allotType) {
            this.allotType = allotType;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getApplyQty() {
            return applyQty;
        }

        public void setApplyQty(String applyQty) {
            this.applyQty = applyQty;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getAttachmentNames() {
            return attachmentNames;
        }

        public void setAttachmentNames(String attachmentNames) {
            this.attachmentNames = attachmentNames;
        }

        public String getAttachmentUrls() {
            return attachmentUrls;
        }

        public void setAttachmentUrls(String attachmentUrls) {
            this.attachmentUrls = attachmentUrls;
        }

        public String getAuditAmount() {
            return auditAmount;
        }

        public void setAuditAmount(String auditAmount) {
            this.auditAmount = auditAmount;
        }

        public String getAuditQty() {
            return auditQty;
        }

        public void setAuditQty(String auditQty) {
            this.auditQty = auditQty;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInAuditName() {
            return inAuditName;
        }

        public void setInAuditName(String inAuditName) {
            this.inAuditName = inAuditName;
        }

        public String getInAuditTime() {
            return inAuditTime;
        }

        public void setInAuditTime(String inAuditTime) {
            this.inAuditTime = inAuditTime;
        }

        public String getInShopCode() {
            return inShopCode;
        }

        public void setInShopCode(String inShopCode) {
            this.inShopCode = inShopCode;
        }

        public String getInShopName() {
            return inShopName;
        }

        public void setInShopName(String inShopName) {
            this.inShopName = inShopName;
        }

        public String getInStockCode() {
            return inStockCode;
        }

        public void setInStockCode(String inStockCode) {
            this.inStockCode = inStockCode;
        }

        public String getInStockName() {
            return inStockName;
        }

        public void setInStockName(String inStockName) {
            this.inStockName = inStockName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOutAuditName() {
            return outAuditName;
        }

        public void setOutAuditName(String outAuditName) {
            this.outAuditName = outAuditName;
        }

        public String getOutAuditTime() {
            return outAuditTime;
        }

        public void setOutAuditTime(String outAuditTime) {
            this.outAuditTime = outAuditTime;
        }

        public String getOutShopCode() {
            return outShopCode;
        }

        public void setOutShopCode(String outShopCode) {
            this.outShopCode = outShopCode;
        }

        public String getOutShopName() {
            return outShopName;
        }

        public void setOutShopName(String outShopName) {
            this.outShopName = outShopName;
        }

        public String getOutStockCode() {
            return outStockCode;
        }

        public void setOutStockCode(String outStockCode) {
            this.outStockCode = outStockCode;
        }

        public String getOutStockName() {
            return outStockName;
        }

        public void setOutStockName(String outStockName) {
            this.outStockName = outStockName;
        }

        /**
         * Returns 0 when no status was set, so 0 cannot be relied on to mean a specific status
         * unless the sender always fills it.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getApplyNumber() {
            return applyNumber;
        }

        public void setApplyNumber(String applyNumber) {
            this.applyNumber = applyNumber;
        }

        public Object getOutAuditTimeX() {
            return outAuditTimeX;
        }

        public void setOutAuditTimeX(Object outAuditTimeX) {
            this.outAuditTimeX = outAuditTimeX;
        }

        public String getRootCategoryCode() {
            return rootCategoryCode;
        }

        public void setRootCategoryCode(String rootCategoryCode) {
            this.rootCategoryCode = rootCategoryCode;
        }

        public String getRootCategoryName() {
            return rootCategoryName;
        }

        public void setRootCategoryName(String rootCategoryName) {
            this.rootCategoryName = rootCategoryName;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public Object getAttachmentNamesX() {
            return attachmentNamesX;
        }

        public void setAttachmentNamesX(Object attachmentNamesX) {
            this.attachmentNamesX = attachmentNamesX;
        }

        public Object getAttachmentUrlsX() {
            return attachmentUrlsX;
        }

        public void setAttachmentUrlsX(Object attachmentUrlsX) {
            this.attachmentUrlsX = attachmentUrlsX;
        }

        public String getApplyOrderType() {
            return applyOrderType;
        }

        public void setApplyOrderType(String applyOrderType) {
            this.applyOrderType = applyOrderType;
        }

        public int getItemQty() {
            return itemQty;
        }

        public void setItemQty(int itemQty) {
            this.itemQty = itemQty;
        }

        /**
         * Returns 0.0 when setApplyQtyX was never called, which cannot be told apart from a real
         * zero quantity.
         */
        public double getApplyQtyX() {
            return applyQtyX;
        }

        public void setApplyQtyX(double applyQtyX) {
            this.applyQtyX = applyQtyX;
        }

        public double getAuditQtyX() {
            return auditQtyX;
        }

        public void setAuditQtyX(double auditQtyX) {
            this.auditQtyX = auditQtyX;
        }

        public double getApplyAmountX() {
            return applyAmountX;
        }

        public void setApplyAmountX(double applyAmountX) {
            this.applyAmountX = applyAmountX;
        }

        public double getAuditAmountX() {
            return auditAmountX;
        }

        public void setAuditAmountX(double auditAmountX) {
            this.auditAmountX = auditAmountX;
        }

        public String getOutChannelName() {
            return outChannelName;
        }

        public void setOutChannelName(String outChannelName) {
            this.outChannelName = outChannelName;
        }

        /**
         * Returns 0 when unset, the same value an explicit 0 channel would give.
         */
        public int getOutChannel() {
            return outChannel;
        }

        public void setOutChannel(int outChannel) {
            this.outChannel = outChannel;
        }
    }
}
