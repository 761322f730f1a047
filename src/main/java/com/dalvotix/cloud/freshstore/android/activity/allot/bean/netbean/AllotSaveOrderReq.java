/*
 * Mutable bean describing one transfer-out application. It holds header fields for the apply
 * number, order type, remark, attachments, channel codes, source and destination shop or
 * warehouse, and top-level category, plus a single nested DetailVODTO line item. Every field is
 * private and is reached only through a plain getter and setter pair that stores or returns the
 * value unchanged, with no validation or derived values. String and object fields stay null until
 * set, while the int fields start at 0. The nested CellStyleMapDTO declares no fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * 调出提交申请订单
 */

public class AllotSaveOrderReq {

    private String applyNo;//申请单号

    /**
     * Holds the type code itself, not a display name, and nothing in this class checks it against
     * the dictionary.
     */
    private String applyOrderType;//string	调拨类型编码；见字典sh_apply_order_type

    private String applyRemark;//string	申请备注；

    /**
     * Names and URLs are stored as two independent strings, and setting one leaves the other
     * unchanged.
     */
    private String attachmentNames;//string	附件名
    private String attachmentUrls;//string	附件url

    /**
     * As a primitive it reads 0 until setChannel runs, and 0 is not one of the listed codes, so a
     * request built without that call carries channel 0.
     */
    private int channel;//integer(int64) 渠道： 1:  查询审核单默认值，2:  APP端新增申请单默认值，3:  API新增申请单默认值（同时根据操作接口人信息，会变成2）
    /**
     * A second channel-like int with its own accessors. No code in this class copies it from or
     * compares it with channel, and it also reads 0 until set.
     */
    private int outChannel;

    /**
     * One DetailVODTO rather than a list, so a request built from this class carries at most one
     * product line. It stays null until setDetailVO is called.
     */
    private DetailVODTO detailVO;
    /**
     * When unset it reads 0, which the comment maps to a store, so a direct-transfer warehouse
     * needs setInShopIsZt(1).
     */
    private int inShopIsZt;//integer(int32)转入店铺类型 ：0: 门店，1: 直通仓
    private String inStockCode;//string	转入店铺或仓库编码；
    private String inStockName;//string	转入店铺或仓库名称；
    /**
     * Its type flag outShopIsZt is a separate int that still reads 0 when this code is left null.
     */
    private String outShopCode;//string	转出店铺或仓库编码；可为空，为空表示无指定转出店铺
    private int outShopIsZt;//integer(int32)转出店铺类型 ：0: 门店，1: 直通仓
    private String outShopName;//string	转出店铺或仓库名称；可为空
    /**
     * Kept apart from outShopCode, so the out-side shop and the logical warehouse are set
     * independently of each other.
     */
    private String outStockCode;//string	逻辑仓库编码；
    private String outStockName;//string	逻辑仓库名称；
    private String rootCategoryCode;//string	商品一级品类编码；
    private String rootCategoryName;//string	商品一级品类名称；

    public int getOutChannel() {
        return outChannel;
    }

    public void setOutChannel(int outChannel) {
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

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public DetailVODTO getDetailVO() {
        return detailVO;
    }

    public void setDetailVO(DetailVODTO detailVO) {
        this.detailVO = detailVO;
    }

    public int getInShopIsZt() {
        return inShopIsZt;
    }

    public void setInShopIsZt(int inShopIsZt) {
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

    public int getOutShopIsZt() {
        return outShopIsZt;
    }

    public void setOutShopIsZt(int outShopIsZt) {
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
     * Static nested type, so a line item can be built on its own and then attached with
     * setDetailVO. Like the outer class, it is a plain getter and setter bean.
     */
    public static class DetailVODTO {

        private String allotDate;//调拨时间
        /**
         * The int prices and applyAgreePriceStr are independent fields. Changing applyAgreePrice
         * does not refresh the string form, so both must be set if both are read.
         */
        private int applyAgreePrice;//integer(int32)申请单商品明细协议价
        private String applyAgreePriceStr;//string	商品金额
        private String applyNo;//string	申请单单号
        private int applyQty;//integer(int32)申请单商品明细申请数量
        /**
         * Typed as CellStyleMapDTO, which declares no fields, so this member carries no values
         * beyond being null or not.
         */
        private CellStyleMapDTO cellStyleMap;//object	响应结果
        /**
         * An int, unlike the String applyNo fields, so it cannot be null and reads 0 when unset.
         */
        private int id;//调出/调入单单号
        private int origAgreePrice;//integer(int32)申请单商品明细采购价
        private String productBarcode;//商品条码
        private String productCode;//string	商品编码
        private String remark;//string	备注
        private String supplierCode;//string	供应商编码
        private String supplierName;//string	供应商名称

        public String getAllotDate() {
            return allotDate;
        }

        public void setAllotDate(String allotDate) {
            this.allotDate = allotDate;
        }

        public int getApplyAgreePrice() {
            return applyAgreePrice;
        }

        public void setApplyAgreePrice(int applyAgreePrice) {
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

        public int getApplyQty() {
            return applyQty;
        }

        public void setApplyQty(int applyQty) {
            this.applyQty = applyQty;
        }

        public CellStyleMapDTO getCellStyleMap() {
            return cellStyleMap;
        }

        public void setCellStyleMap(CellStyleMapDTO cellStyleMap) {
            this.cellStyleMap = cellStyleMap;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrigAgreePrice() {
            return origAgreePrice;
        }

        public void setOrigAgreePrice(int origAgreePrice) {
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
         * Has no fields or methods, so an instance holds no data.
         */
        public static class CellStyleMapDTO {
        }
    }
}
