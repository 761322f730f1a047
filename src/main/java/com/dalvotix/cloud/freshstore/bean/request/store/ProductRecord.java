/*
 * Product line of a booked purchase order that can also act as a parent for child lines held in
 * detailInfoList, each child carrying its own isCheck flag and prepaymentAmount. setAllCheck
 * pushes the parent's isCheck down to every child, while setAllChilderCheck derives the parent's
 * isCheck from the children. Both recompute thisGoodHavaCheck and smellGoodsProce by comparing the
 * checked children's prepayment total with goodPriceAmount. getAllPrepaymentAmount and
 * getCheckProduct read the same selection. Only the private fields are parcelled, so the public
 * selection and prepayment fields do not survive a trip through a Parcel.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotix.cloud.freshstore.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约采购订单商品
 * productBarCode: 商品条码
 * productCode: 商品编码/sku
 * productName: 商品名称
 * productSpec: 商品规格
 * productUnit: 商品单位
 * purchaseAmount: 采购金额
 * purchaseCount: 采购数量
 * purchaseGroupCode: 采购群组编码
 * purchasePrice: 采购价格
 * remarks: 商品备注
 */
public class ProductRecord implements Parcelable {

    /**
     * 编辑类型
     */
    private int editType;
    /**
     * 标记在预约订单的商品list中的位置
     */
    private int positionInList;

    /**
     * These private fields, together with positionInList and editType, are the only ones that
     * writeToParcel and the Parcel constructor carry.
     */
    private String productBarCode;
    private String productCode;
    private String productName;
    private String productSpec;
    private String productUnit;
    private double purchaseAmount;
    private double purchaseCount;
    private String purchaseGroupCode;
    private double purchasePrice;
    private String remarks;


    // 一个商品的预付额
    public double prepaymentAmount;
    /**
     * Public fields from here on are read and written directly by the selection methods and are
     * not written to the Parcel, so an unparcelled copy has null, false or 0 for each.
     */
    public String itemNo;
    public String id;
    public String prepaymentOrderNo;
    // 子商品列表
    public List<ProductRecord> detailInfoList;
    /**
     * thisGoodHavaCheck and smellGoodsProce are outputs of setAllCheck and setAllChilderCheck and
     * are refreshed only when one of them runs with a non-empty child list.
     */
    public boolean thisGoodHavaCheck;
    public boolean smellGoodsProce;
    public boolean isCheck;
    public String createdTime;

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public double getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(double purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public String getPurchaseGroupCode() {
        return purchaseGroupCode;
    }

    public void setPurchaseGroupCode(String purchaseGroupCode) {
        this.purchaseGroupCode = purchaseGroupCode;
    }

    /**
     * Adds prepaymentAmount for checked children only, and a null or empty list gives 0. Example:
     * children at 30 checked, 20 unchecked and 50 checked give 80.
     */
    public double getAllPrepaymentAmount() {
        double totalPrepaymentPrice = 0;
        if (detailInfoList != null && detailInfoList.size() > 0) {
            for (int i = 0; i < detailInfoList.size(); i++) {
                if (detailInfoList.get(i).isCheck) {
                    totalPrepaymentPrice += detailInfoList.get(i).prepaymentAmount;
                }
            }
        }
        return totalPrepaymentPrice;
    }

    /**
     * Does nothing when the child list is null or empty, leaving all flags as they were.
     */
    public void setAllCheck() {
        if (detailInfoList != null && detailInfoList.size() > 0) {
            double totalPrepaymentPrice = 0;
            for (int i = 0; i < detailInfoList.size(); i++) {
                // Every child takes the parent's isCheck, so when isCheck is false the total below
                // stays 0.
                detailInfoList.get(i).isCheck = isCheck;
                if (detailInfoList.get(i).isCheck) {
                    totalPrepaymentPrice += detailInfoList.get(i).prepaymentAmount;
                }
            }
            // Both branches apply the same rule to smellGoodsProce: true when the checked total is
            // at most goodPriceAmount. Example: with isCheck true, children at 40 and 70, and
            // count 2 at price 50, the total of 110 exceeds 100, so smellGoodsProce becomes false.
            if (isCheck) {
                thisGoodHavaCheck = true;
                if (totalPrepaymentPrice <= goodPriceAmount()) {
                    smellGoodsProce = true;
                } else {
                    smellGoodsProce = false;
                }
            } else {
                thisGoodHavaCheck = false;
                if (totalPrepaymentPrice <= goodPriceAmount()) {
                    smellGoodsProce = true;
                } else {
                    smellGoodsProce = false;
                }
            }
        }

    }

    public void setAllChilderCheck() {
        if (detailInfoList != null && detailInfoList.size() > 0) {
            // checkChilerIndex counts the checked children; comparing it with the list size below
            // decides whether the parent counts as fully checked.
            int checkChilerIndex = 0;
            double totalPrepaymentPrice = 0;
            thisGoodHavaCheck = false;
            for (int i = 0; i < detailInfoList.size(); i++) {
                if (detailInfoList.get(i).isCheck) {
                    // Reset above and set to true here when any child is checked.
                    thisGoodHavaCheck = true;
                    checkChilerIndex += 1;
                    totalPrepaymentPrice += detailInfoList.get(i).prepaymentAmount;
                }
            }
            // Example: three children, two of them checked at 40 and 30, with goodPriceAmount 100.
            // The total of 70 is at most 100, so smellGoodsProce is true; 2 of 3 checked leaves
            // isCheck false while thisGoodHavaCheck is true.
            if (totalPrepaymentPrice <= goodPriceAmount()) {
                smellGoodsProce = true;
            } else {
                smellGoodsProce = false;
            }

            if (checkChilerIndex == detailInfoList.size()) {
                isCheck = true;
            } else {
                isCheck = false;
            }

        }

    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    //预约订单商品金额
    public double goodPriceAmount() {
        // Derived from purchaseCount times purchasePrice passed through AppUtils.decimalDouble2,
        // and independent of the stored purchaseAmount field; for example, count 3 at price 12.5
        // gives 37.5 before that call.
        return AppUtils.decimalDouble2(purchaseCount * purchasePrice);
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, since
        // Parcel values are read back by position; adding a field means adding it at the same
        // place in both.
        dest.writeInt(positionInList);
        dest.writeInt(editType);
        dest.writeString(productBarCode);
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(productSpec);
        dest.writeString(productUnit);
        dest.writeDouble(purchaseAmount);
        dest.writeDouble(purchaseCount);
        dest.writeString(purchaseGroupCode);
        dest.writeDouble(purchasePrice);
        dest.writeString(remarks);

    }

    public ProductRecord() {

    }

    /**
     * Returns a new list on each call holding the same checked child objects, not copies; the list
     * is empty, never null, when there are no children.
     */
    public List<ProductRecord> getCheckProduct() {
        List<ProductRecord> checkExitProduct = new ArrayList<>();
        if (detailInfoList != null && detailInfoList.size() > 0) {
            for (ProductRecord detailProduct : detailInfoList) {
                if (detailProduct.isCheck) {
                    checkExitProduct.add(detailProduct);
                }
            }
        }
        return checkExitProduct;
    }

    protected ProductRecord(Parcel in) {
        positionInList = in.readInt();
        editType = in.readInt();
        productBarCode = in.readString();
        productCode = in.readString();
        productName = in.readString();
        productSpec = in.readString();
        productUnit = in.readString();
        purchaseAmount = in.readDouble();
        purchaseCount = in.readDouble();
        purchaseGroupCode = in.readString();
        purchasePrice = in.readDouble();
        remarks = in.readString();
    }

    /**
     * Rebuilds records through the protected Parcel constructor.
     */
    public static final Creator<ProductRecord> CREATOR = new Creator<ProductRecord>() {
        @Override
        public ProductRecord createFromParcel(Parcel in) {
            return new ProductRecord(in);
        }

        @Override
        public ProductRecord[] newArray(int size) {
            return new ProductRecord[size];
        }
    };
}
