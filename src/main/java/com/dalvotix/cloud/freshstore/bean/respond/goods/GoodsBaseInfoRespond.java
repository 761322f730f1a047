/*
 * Gathers the details of one product into one Serializable object with a getter and setter per
 * field: prices, supplier, stock and ordering settings, purchase group and organisation, shop,
 * images and an optional list of several suppliers. Two nested types hang off it. CourseBean holds
 * five plain string slots. ProductImageVOList describes one image and, unlike the outer class,
 * also implements Parcelable, so single images can be passed through an Android Parcel. The outer
 * object is only Serializable and is carried whole by Java serialization, which walks every nested
 * object and list element.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsBaseInfoRespond implements Serializable {
    /**
     * This flag, like stockOutFlag, validTag, autoReplenish and status, is kept as a string, so
     * its meaning rests on the text put into it; nothing here checks or converts that text.
     */
    private String isSubscribe;
    /**
     * Prices here and in minPrice and maxPrice are strings, so this class never parses or rounds
     * them; a caller that compares or sums them must parse them first and must cope with null or
     * empty text.
     */
    private String purchasePrice;
    private String supplierCode;
    private String supplierName;
    private String pieceNumber;
    private String url;
    private String productCode;
    private String productName;
    /**
     * Declared as ArrayList rather than List, so the setter must be given an ArrayList; the getter
     * returns that same list without copying it, and may return null.
     */
    private ArrayList<ProductImageVOList> productImageVOList;
    /**
     * An int, unlike most fields here, so an unset value reads as 0 rather than null.
     */
    private int isShow;
    private String spaceUtil;
    private String salesVolume;
    private CourseBean course;
    private String unit;
    private String baiJiaProductCode;
    /**
     * An int that stays 0 until set; nothing in this class ties it to the size of
     * multipleSupplierList.
     */
    private int multipleSupplier;
    /**
     * Its elements are the type nested in GoodsRespond; because this class is Serializable, Java
     * serialization of it succeeds only if those elements are serializable too.
     */
    private ArrayList<GoodsRespond.MultipSupplierInfo> multipleSupplierList;
    /**
     * A primitive boolean, so it defaults to false; it is read through getIsfavorite.
     */
    private boolean isfavorite;
    private String priceDate;
    private String stockOutFlag;
    private String status;
    private String validTag;
    private String logisticsMode;
    private String spec;
    private String orderDate;
    private String autoReplenish;
    private String spaceNumber;
    private String safeStockDay;
    private String minPrice;
    private String maxPrice;
    private String purchaseGroup;
    private String purchaseOrgName;
    private String purchaseGroupName;
    private String purchaseOrg;
    private String shopCode;
    private String shopName;

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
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

    public String getPieceNumber() {
        return pieceNumber;
    }

    public void setPieceNumber(String pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public String getUrl() {
        return url;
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

    public ArrayList<ProductImageVOList> getProductImageVOList() {
        return productImageVOList;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public CourseBean getCourse() {
        return course;
    }

    public String getUnit() {
        return unit;
    }

    public String getBaiJiaProductCode() {
        return baiJiaProductCode;
    }

    public int getMultipleSupplier() {
        return multipleSupplier;
    }

    public ArrayList<GoodsRespond.MultipSupplierInfo> getMultipleSupplierList() {
        return multipleSupplierList;
    }

    public boolean getIsfavorite() {
        return isfavorite;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public String getStockOutFlag() {
        return stockOutFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getValidTag() {
        return validTag;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public String getSpec() {
        return spec;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getAutoReplenish() {
        return autoReplenish;
    }

    public String getSpaceNumber() {
        return spaceNumber;
    }

    public String getSafeStockDay() {
        return safeStockDay;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public String getPurchaseOrg() {
        return purchaseOrg;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProductImageVOList(ArrayList<ProductImageVOList> productImageVOList) {
        this.productImageVOList = productImageVOList;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setSpaceUtil(String spaceUtil) {
        this.spaceUtil = spaceUtil;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setBaiJiaProductCode(String baiJiaProductCode) {
        this.baiJiaProductCode = baiJiaProductCode;
    }

    public void setMultipleSupplier(int multipleSupplier) {
        this.multipleSupplier = multipleSupplier;
    }

    public void setMultipleSupplierList(ArrayList<GoodsRespond.MultipSupplierInfo> multipleSupplierList) {
        this.multipleSupplierList = multipleSupplierList;
    }

    public void setIsfavorite(boolean isfavorite) {
        this.isfavorite = isfavorite;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public void setStockOutFlag(String stockOutFlag) {
        this.stockOutFlag = stockOutFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidTag(String validTag) {
        this.validTag = validTag;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setAutoReplenish(String autoReplenish) {
        this.autoReplenish = autoReplenish;
    }

    public void setSpaceNumber(String spaceNumber) {
        this.spaceNumber = spaceNumber;
    }

    public void setSafeStockDay(String safeStockDay) {
        this.safeStockDay = safeStockDay;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Five independent string slots with no order or count rules; a caller that wants the filled
     * ones must test each of course1 through course5 for null itself.
     */
    public static class CourseBean implements Serializable {
        private String course1;
        private String course2;
        private String course3;
        private String course4;
        private String course5;

        public String getCourse1() {
            return course1;
        }

        public String getCourse2() {
            return course2;
        }

        public String getCourse3() {
            return course3;
        }

        public String getCourse4() {
            return course4;
        }

        public String getCourse5() {
            return course5;
        }
    

        public void setCourse1(String course1) {
            this.course1 = course1;
        }

        public void setCourse2(String course2) {
            this.course2 = course2;
        }

        public void setCourse3(String course3) {
            this.course3 = course3;
        }

        public void setCourse4(String course4) {
            this.course4 = course4;
        }

        public void setCourse5(String course5) {
            this.course5 = course5;
        }
    }

    /**
     * Java serialization carries it inside the outer object, while Parcelable lets one image, or a
     * list of them, be written to a Parcel on its own.
     */
    public static class ProductImageVOList implements Serializable, Parcelable {
        private String smallImageUrl;
        /**
         * An int, so it goes through writeInt and readInt and defaults to 0 when never set.
         */
        private int isDel;
        private String id;
        private String nickName;
        private String dateTime;
        private String imageUrl;

        public String getSmallImageUrl() {
            return smallImageUrl;
        }

        public void setSmallImageUrl(String smallImageUrl) {
            this.smallImageUrl = smallImageUrl;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one has to be written out for new ProductImageVOList() to compile.
         */
        public ProductImageVOList() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: smallImageUrl, isDel, id, nickName,
         * dateTime, imageUrl. A Parcel carries no field names, so adding or moving a field on only
         * one side shifts every later value and mixes up the strings and the int.
         */
        protected ProductImageVOList(Parcel in) {
            smallImageUrl = in.readString();
            isDel = in.readInt();
            id = in.readString();
            nickName = in.readString();
            dateTime = in.readString();
            imageUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(smallImageUrl);
            dest.writeInt(isDel);
            dest.writeString(id);
            dest.writeString(nickName);
            dest.writeString(dateTime);
            dest.writeString(imageUrl);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static CREATOR by name when unmarshalling, so renaming or
         * removing it breaks reading images back from a Parcel.
         */
        public static final Creator<ProductImageVOList> CREATOR = new Creator<ProductImageVOList>() {
            @Override
            public ProductImageVOList createFromParcel(Parcel in) {
                return new ProductImageVOList(in);
            }

            @Override
            public ProductImageVOList[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the Parcel then fills.
                return new ProductImageVOList[size];
            }
        };
    }
}
