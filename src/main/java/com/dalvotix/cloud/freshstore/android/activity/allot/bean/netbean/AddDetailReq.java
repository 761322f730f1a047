/*
 * Carries a flat set of string values plus one nested DetailVODTO, each stored and returned
 * through plain getters and setters with no checks, defaults or conversions. A caller fills an
 * AddDetailReq field by field, builds a DetailVODTO separately and attaches it with setDetailVO.
 * From then on the outer object holds that very instance, so later edits to it show through. Every
 * value, including prices, quantities and dates in the nested type, is kept as a String, so any
 * parsing or formatting is left to the code that fills or reads it. Unset fields stay null because
 * neither class declares a constructor or initial values.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

public class AddDetailReq {
    /**
     * applyNo exists both here and in DetailVODTO as two separate fields, and nothing here copies
     * one into the other, so a caller that needs them equal must set both.
     */
    private String applyNo;
    private String applyOrderType;
    private String applyRemark;
    private String attachmentNames;
    private String attachmentUrls;
    private String channel;
    /**
     * The only non-string field here, it holds at most one DetailVODTO rather than a list and
     * stays null until setDetailVO is called.
     */
    private DetailVODTO detailVO;
    /**
     * inShopIsZt and outShopIsZt are plain strings, so whatever marker value they carry is neither
     * restricted nor checked here.
     */
    private String inShopIsZt;
    private String inStockCode;
    private String inStockName;
    /**
     * outChannel is a String here but an int in AllotOrderListResp.ResultDTO, so moving a value
     * between the two needs an explicit conversion by the caller.
     */
    private String outChannel;
    private String outShopCode;
    private String outShopIsZt;
    private String outShopName;
    private String outStockCode;
    private String outStockName;
    private String rootCategoryCode;
    private String rootCategoryName;

    public String getOutChannel() {
        return outChannel;
    }

    public void setOutChannel(String outChannel) {
        this.outChannel = outChannel;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyOrderType() {
        return applyOrderType;
    }

    public void setApplyOrderType(String applyOrderType) {
        this.applyOrderType = applyOrderType;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the stored reference itself, not a copy, so changing fields on the returned
     * DetailVODTO changes this request too.
     */
    public DetailVODTO getDetailVO() {
        return detailVO;
    }

    /**
     * Accepts null, which leaves the request with no detail entry; the passed object is kept as
     * is, so reusing it for another request makes both requests share one detail entry.
     */
    public void setDetailVO(DetailVODTO detailVO) {
        this.detailVO = detailVO;
    }

    public String getInShopIsZt() {
        return inShopIsZt;
    }

    public void setInShopIsZt(String inShopIsZt) {
        this.inShopIsZt = inShopIsZt;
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

    public String getOutShopCode() {
        return outShopCode;
    }

    public void setOutShopCode(String outShopCode) {
        this.outShopCode = outShopCode;
    }

    public String getOutShopIsZt() {
        return outShopIsZt;
    }

    public void setOutShopIsZt(String outShopIsZt) {
        this.outShopIsZt = outShopIsZt;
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

    /**
     * Static nested type, so it can be built without an AddDetailReq instance; it is the single
     * entry attached through setDetailVO.
     */
    public static class DetailVODTO {
        /**
         * allotDate : string
         * applyAgreePrice : string
         * applyAgreePriceStr : string
         * applyNo : string
         * applyQty : string
         * cellStyleMap : {}
         * id : string
         * origAgreePrice : string
         * productBarcode : string
         * productCode : string
         * remark : string
         * supplierCode : string
         * supplierName : string
         */

        private String allotDate;
        /**
         * applyAgreePrice and applyAgreePriceStr are independent strings, and origAgreePrice is a
         * third separate value; setting one never updates another, so a caller must keep them
         * consistent itself.
         */
        private String applyAgreePrice;
        private String applyAgreePriceStr;
        private String applyNo;
        /**
         * applyQty is a String, so a quantity like 2.5 travels as the text "2.5", and no numeric
         * range or format is enforced here.
         */
        private String applyQty;
        /**
         * Typed as the empty CellStyleMapDTO, so this field can hold only an empty object or null;
         * no style entries can be stored through it.
         */
        private CellStyleMapDTO cellStyleMap;
        private String id;
        private String origAgreePrice;
        private String productBarcode;
        private String productCode;
        private String remark;
        private String supplierCode;
        private String supplierName;

        /**
         * allotDate is kept as raw text; no date format is parsed or checked.
         */
        public String getAllotDate() {
            return allotDate;
        }

        public void setAllotDate(String allotDate) {
            this.allotDate = allotDate;
        }

        public String getApplyAgreePrice() {
            return applyAgreePrice;
        }

        public void setApplyAgreePrice(String applyAgreePrice) {
            this.applyAgreePrice = applyAgreePrice;
        }

        public String getApplyAgreePriceStr() {
            return applyAgreePriceStr;
        }

        public void setApplyAgreePriceStr(String applyAgreePriceStr) {
            this.applyAgreePriceStr = applyAgreePriceStr;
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

        public CellStyleMapDTO getCellStyleMap() {
            return cellStyleMap;
        }

        public void setCellStyleMap(CellStyleMapDTO cellStyleMap) {
            this.cellStyleMap = cellStyleMap;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrigAgreePrice() {
            return origAgreePrice;
        }

        public void setOrigAgreePrice(String origAgreePrice) {
            this.origAgreePrice = origAgreePrice;
        }

        public String getProductBarcode() {
            return productBarcode;
        }

        public void setProductBarcode(String productBarcode) {
            this.productBarcode = productBarcode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Declares no fields or methods, so every instance is empty and the only distinction it
         * can carry is present versus null.
         */
        public static class CellStyleMapDTO {
        }
    }
}
