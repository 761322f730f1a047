/*
 * Holds one purchase line (codes, name, unit, count, unit price, amounts) and can also act as a
 * parent whose detailInfoList children carry their own check flag and prepayment amount. Checking
 * works in two directions. setAllCheck pushes the parent's isCheck down to every child, while
 * setAllChilderCheck derives the parent's isCheck from the children. Both then recompute
 * thisGoodHavaCheck and smellGoodsProce by comparing the checked children's prepayment total with
 * goodPriceAmount. getAllPrepaymentAmount and getCheckProduct read the same child flags, and the
 * parcel form carries a fixed set of product fields in a fixed order.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotix.cloud.freshstore.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DProductRecord implements  Parcelable {
    /**
     * 行号
     */
    private int positionInList;
    private int editType ;
    /**
     * 商品条码
     */
    private String productBarCode;
    /**
     * 商品编码
     */
    private String productCode;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品规格
     */
    private String productSpec;
    /**
     * 商品单位
     */
    private String productUnit;
    /**
     * 采购数量
     */
    private double purchaseCount;
    /**
     *
     * 采购组代码
     */
    private String purchaseGroupCode;
    public double packQty;
    public double pieceQty;
    /**
     * 采购单价
     */
    private double purchasePrice;
    /**
     * 预付款金额
     */
    public double prepaymentAmount;
    /**
     * 采购金额
     */
    private double purchaseAmount;
    public String prepaymentOrderNo;//订货单号
    public String itemNo;//行号
    private String remarks;
    public String createdTime;
    public String id;

    /**
     * On a child, marks it as selected for the prepayment sums. On a parent, it is written by
     * setAllChilderCheck and read by setAllCheck.
     */
    public boolean isCheck;
    /**
     *  某条商品中，有子选项处于check 状态
     */
    public boolean thisGoodHavaCheck;
    /**
     * 商品下的所选，金额对比
     */
    public boolean smellGoodsProce;
    /**
     * 商品对应子应用集合
     */
    public List<DProductRecord> detailInfoList ;

    public double getPackQty() {
        return packQty;
    }

    public void setPackQty(double packQty) {
        this.packQty = packQty;
    }

    public double getPieceQty() {
        return pieceQty;
    }

    public void setPieceQty(double pieceQty) {
        this.pieceQty = pieceQty;
    }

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
     * 计算被选中的预付款总额
     */
    public double getAllPrepaymentAmount(){
        // Adds prepaymentAmount of checked children only; a null or empty list gives 0. Children
        // of 30 (checked), 20 (unchecked) and 50 (checked) give 80.
        double prepaymentCost = 0 ;
        if (detailInfoList!= null &&detailInfoList.size()> 0 ){
            for (int i = 0; i < detailInfoList.size(); i++) {
                if (detailInfoList.get(i).isCheck){
                    prepaymentCost += detailInfoList.get(i).prepaymentAmount ;
                }
            }
        }
        return  prepaymentCost ;
    }
    /**
     * Copies this record's isCheck to every child, so the sum covers either all children or none.
     * thisGoodHavaCheck follows isCheck. smellGoodsProce is true when the sum is at most
     * goodPriceAmount; with isCheck false the sum is 0, so it is true whenever goodPriceAmount is
     * 0 or more. A null or empty list changes nothing.
     */
    public void setAllCheck(){
        if (detailInfoList!= null &&detailInfoList.size()> 0 ){
            double prepaymentCost = 0 ;

            for (int i = 0; i < detailInfoList.size(); i++) {
                detailInfoList.get(i).isCheck = isCheck ;
                if (detailInfoList.get(i).isCheck){
                    prepaymentCost += detailInfoList.get(i).prepaymentAmount ;

                }
            }
            if (isCheck){
                thisGoodHavaCheck = true ;
                smellGoodsProce = prepaymentCost<= this.goodPriceAmount() ;

            }else {
                thisGoodHavaCheck  = false ;
                smellGoodsProce = prepaymentCost<= this.goodPriceAmount() ;

            }
        }
    }
    /**
     * Works the reverse way: it reads the children's flags and sets thisGoodHavaCheck if at least
     * one is checked. smellGoodsProce is set by the same price comparison, and isCheck only when
     * every child is checked. Three children with two checked give thisGoodHavaCheck true and
     * isCheck false. A null or empty list leaves all flags unchanged.
     */
    public void setAllChilderCheck(){
        if (detailInfoList!= null &&detailInfoList.size()> 0 ) {
            double prepaymentCost = 0 ;
            int childerCount = 0 ;
            thisGoodHavaCheck = false ;

            for (int i = 0; i < detailInfoList.size(); i++) {
                if (detailInfoList.get(i).isCheck){
                    // thisGoodHavaCheck is reset above and set to true here when any child is
                    // checked.
                    thisGoodHavaCheck  = true ;
                    prepaymentCost += detailInfoList.get(i).prepaymentAmount ;
                    childerCount++ ;
                }
            }
            smellGoodsProce = prepaymentCost<= this.goodPriceAmount() ;
            // The counter equals the size only when no child was skipped, that is, all are
            // checked.
            if (childerCount == detailInfoList.size()){
                isCheck = true ;
            }else {
                isCheck = false ;
            }

        }
    }



    public double getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Multiplies count by unit price and passes the product through AppUtils.decimalDouble2; count
     * 2 at price 3.5 passes 7.0. This value is the limit the checked prepayments are compared
     * against.
     */
    public double goodPriceAmount(){
        return AppUtils.decimalDouble2(purchaseCount * purchasePrice) ;

    }
    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }



    public DProductRecord() {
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
        // This order is the parcel layout, read back positionally by the Parcel constructor, so
        // any added or moved field must change both places with the same type.
        dest.writeInt(this.positionInList);
        dest.writeInt(this.editType);
        dest.writeString(this.productBarCode);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        dest.writeString(this.productSpec);
        dest.writeString(this.productUnit);
        dest.writeDouble(this.purchaseAmount);
        dest.writeDouble(this.purchaseCount);
        dest.writeString(this.purchaseGroupCode);
        dest.writeDouble(this.purchasePrice);
        dest.writeString(this.remarks);
        dest.writeDouble(this.packQty);
        dest.writeDouble(this.pieceQty);

    }

    /**
     * Builds a new list of the checked children; it is empty, never null, when there are no
     * children.
     */
    public List<DProductRecord> getCheckProduct(){
        List<DProductRecord> checkProduct = new ArrayList<>() ;
        if (detailInfoList != null &&detailInfoList.size()>0){
            for (DProductRecord bean : detailInfoList) {
                if ( bean.isCheck) {
                    checkProduct.add(bean);
                }
            }
        }
        return checkProduct ;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Fields that method does not write (check
     * flags, prepayment data, order number, detailInfoList) keep their defaults: false, 0 or null.
     */
    protected DProductRecord(Parcel in) {
        this.positionInList = in.readInt();
        this.editType = in.readInt();
        this.productBarCode = in.readString();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.productSpec = in.readString();
        this.productUnit = in.readString();
        this.purchaseAmount = in.readDouble();
        this.purchaseCount = in.readDouble();
        this.purchaseGroupCode = in.readString();
        this.purchasePrice = in.readDouble();
        this.remarks = in.readString();
        this.packQty = in.readDouble();
        this.pieceQty = in.readDouble();
    }



    /**
     * The platform uses this to recreate records and arrays from a Parcel.
     */
    public static final Creator<DProductRecord> CREATOR = new Creator<DProductRecord>() {
        @Override
        public DProductRecord createFromParcel(Parcel source) {
            return new DProductRecord(source);
        }

        @Override
        public DProductRecord[] newArray(int size) {
            return new DProductRecord[size];
        }
    };
}
