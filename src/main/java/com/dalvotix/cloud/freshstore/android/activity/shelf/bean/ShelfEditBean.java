/*
 * Holds the editable values of one shelf: its three dimensions, codes, type, status, shelf and
 * section totals, and a flag saying whether all of those totals were changed. isValid reports
 * whether every dimension has been filled in.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

public class ShelfEditBean {

    /**
     * Boxed, so it reads null until one of the two setId overloads is called. Both overloads write
     * this same field.
     */
    private Integer id;
    private int linearMeter;//长度
    private int height;//高度
    private int depth;//深度
    private String shelfNo;//货柜编码
    private String shopCode;//门店编码
    private String shopEquipmentType;//设备类型
    private int status;
    /**
     * Stored as doubles, unlike the integer dimensions, so fractional totals are kept.
     */
    private double  shelvesEffectiveTotal;  //货柜有效总货架数
    private double  sectionNum ; //运营总段数
    /**
     * Reached through two accessor pairs, isAllEdit/setAllEdit and getIsAllEdit/setIsAllEdit,
     * which both read and write this one field.
     */
    private boolean  isAllEdit ; // 货架数与段数是否全部修改

    public void setId(Integer id) {
        this.id = id;
    }

    public double getSectionNum() {
        return sectionNum;
    }

    public void setSectionNum(double sectionNum) {
        this.sectionNum = sectionNum;
    }

    public double getShelvesEffectiveTotal() {
        return shelvesEffectiveTotal;
    }

    public void setShelvesEffectiveTotal(double shelvesEffectiveTotal) {
        this.shelvesEffectiveTotal = shelvesEffectiveTotal;
    }

    public boolean isAllEdit() {
        return isAllEdit;
    }

    public void setAllEdit(boolean allEdit) {
        isAllEdit = allEdit;
    }

    public boolean getIsAllEdit() {
        return isAllEdit;
    }

    public void setIsAllEdit(boolean allEdit) {
        isAllEdit = allEdit;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLinearMeter() {
        return linearMeter;
    }

    public void setLinearMeter(int linearMeter) {
        this.linearMeter = linearMeter;
    }


    public String getShelfNo() {
        return shelfNo;
    }

    public void setShelfNo(String shelfNo) {
        this.shelfNo = shelfNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopEquipmentType ()
    {
        return shopEquipmentType;
    }

    public void setShopEquipmentType (String shopEquipmentType){
        this.shopEquipmentType = shopEquipmentType;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each dimension must be strictly positive. An unset dimension is 0 and fails the check; for
     * example, height 200, depth 50 and linearMeter 0 give false.
     */
    public boolean isValid() {
        //是否该货柜的参数全部填写完整
        return height > 0 && depth > 0 && linearMeter > 0;
    }

}
