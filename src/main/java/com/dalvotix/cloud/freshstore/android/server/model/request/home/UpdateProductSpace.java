/*
 * Request bean for a product's shelf layout, stored as three int counts per product code. Only the
 * product code getter substitutes a value for null.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home;

/**
 * desc : 修改 商品冷鲜组空间
 **/
public class UpdateProductSpace {
    private String productCode; //商品code
    private int ceng;   //空间排布  层
    private int mian;   //空间排布 面
    private int shen;   //空间排布 深

    public String  getProductCode() {
        // Returns "" instead of null, so callers can concatenate or compare without a null check.
        return productCode==null?"":productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getCeng() {
        return ceng;
    }

    public void setCeng(int ceng) {
        this.ceng = ceng;
    }

    public int getMian() {
        return mian;
    }

    public void setMian(int mian) {
        this.mian = mian;
    }

    public int getShen() {
        return shen;
    }

    public void setShen(int shen) {
        this.shen = shen;
    }

    @Override
    public String toString() {
        // Reads the raw field, not getProductCode, so an unset code prints as productCode=null
        // here while the getter returns "".
        return "UpdateProductSpace{" +
                "productCode=" + productCode +
                ", ceng=" + ceng +
                ", mian=" + mian +
                ", shen=" + shen +
                '}';
    }
}
