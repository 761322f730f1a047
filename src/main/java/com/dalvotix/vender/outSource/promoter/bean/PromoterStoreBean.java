/*
 * Holds one store's entry in a promoter audit record, with the shop code and name, default-store
 * marker, audit status and node, display names, and identifiers for the promoter and the
 * application. It implements Parcelable so that instances can be passed between Android
 * components. The Parcel constructor reads the thirteen fields in exactly the order writeToParcel
 * writes them. Apart from that, the class has only getters and setters.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoterStoreBean implements Parcelable {

    /**
     * auditRemark : 审批详情
     * auditStatus : 20
     * auditStatusName : 待提交
     * defaultStore : 0/1
     * shopCode : 门店code
     * shopName : 门店name
     * id
     * externalPromoterCode
     * applyOrderNo
     * auditNode
     * auditNodeName
     * statusName : 审批状态
     * promoterType : 推广人员类型
     */


    private String auditRemark;
    /**
     * auditStatus and auditNode are primitive ints, so they read 0 when unset. They are the only
     * two fields written with writeInt.
     */
    private int auditStatus;
    private String auditStatusName;
    /**
     * The default-store marker is kept as a String, not a boolean, so comparisons must use string
     * values.
     */
    private String defaultStore;
    private String shopCode;
    private String shopName;

    /**
     * The identifiers are Strings and go through the parcel as written, including null.
     */
    private String id;
    private String externalPromoterCode;
    private String applyOrderNo;
    private int auditNode;
    private String auditNodeName;
    private String statusName;
    private String promoterType;

    public PromoterStoreBean() {
    }

    /**
     * This must mirror writeToParcel field by field. The two ints sit at the second and tenth
     * positions, and reading either one as a string, or reordering any field, misaligns every
     * value after it.
     */
    protected PromoterStoreBean(Parcel in) {
        auditRemark = in.readString();
        auditStatus = in.readInt();
        auditStatusName = in.readString();
        defaultStore = in.readString();
        shopCode = in.readString();
        shopName = in.readString();
        id = in.readString();
        externalPromoterCode = in.readString();
        applyOrderNo = in.readString();
        auditNode = in.readInt();
        auditNodeName = in.readString();
        statusName = in.readString();
        promoterType = in.readString();
    }

    /**
     * The field order here is the one the Parcel constructor relies on. Any field added to the
     * class must be appended in the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditRemark);
        dest.writeInt(auditStatus);
        dest.writeString(auditStatusName);
        dest.writeString(defaultStore);
        dest.writeString(shopCode);
        dest.writeString(shopName);
        dest.writeString(id);
        dest.writeString(externalPromoterCode);
        dest.writeString(applyOrderNo);
        dest.writeInt(auditNode);
        dest.writeString(auditNodeName);
        dest.writeString(statusName);
        dest.writeString(promoterType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor.
     * newArray returns an array of nulls.
     */
    public static final Creator<PromoterStoreBean> CREATOR = new Creator<PromoterStoreBean>() {
        @Override
        public PromoterStoreBean createFromParcel(Parcel in) {
            return new PromoterStoreBean(in);
        }

        @Override
        public PromoterStoreBean[] newArray(int size) {
            return new PromoterStoreBean[size];
        }
    };

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    /**
     * Returned exactly as stored. Nothing in this class converts it to a boolean.
     */
    public String getDefaultStore() {
        return defaultStore;
    }

    public void setDefaultStore(String defaultStore) {
        this.defaultStore = defaultStore;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalPromoterCode() {
        return externalPromoterCode;
    }

    public void setExternalPromoterCode(String externalPromoterCode) {
        this.externalPromoterCode = externalPromoterCode;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public int getAuditNode() {
        return auditNode;
    }

    public void setAuditNode(int auditNode) {
        this.auditNode = auditNode;
    }

    public String getAuditNodeName() {
        return auditNodeName;
    }

    public void setAuditNodeName(String auditNodeName) {
        this.auditNodeName = auditNodeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPromoterType() {
        return promoterType;
    }

    public void setPromoterType(String promoterType) {
        this.promoterType = promoterType;
    }
}
