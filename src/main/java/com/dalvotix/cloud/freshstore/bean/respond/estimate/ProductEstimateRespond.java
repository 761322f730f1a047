/*
 * Holds one product estimate record and carries it between Android components as a Parcelable.
 * Values are filled in through setters or, for the nested ItemOrderBean, parsed from a JSON string
 * with Gson. The outer class writes every field to a Parcel in one fixed sequence, and its
 * protected Parcel constructor reads them back in exactly that sequence. The per-shop
 * ItemOrderBean entries are written as a typed list inside the outer parcel and rebuilt through
 * their own CREATOR. Date fields are flattened to epoch milliseconds, with -1 standing for null.
 */
package com.dalvotix.cloud.freshstore.bean.respond.estimate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

/**
 * Plain holder whose only behaviour is parceling. Reads and writes are positional, so the field
 * order in writeToParcel and in the Parcel constructor is the real contract.
 */
public class ProductEstimateRespond implements Parcelable {

   /**
    * Lets callers build an empty instance and fill it with setters. Without it, the only
    * constructor would be the protected one that needs a Parcel.
    */
   public ProductEstimateRespond(){}

    /**
     * A result of 0 tells the platform that none of the parceled fields carry special objects such
     * as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One shop's entry within the estimate: shop name, shop code and purchase count. It is
     * parceled on its own and also as an element of the outer itemOrder list.
     */
    public static class ItemOrderBean implements Parcelable{
        /**
         * Needed so instances can be created empty. Gson can also use a no-arg constructor when it
         * maps JSON into this type.
         */
        public ItemOrderBean(){}

        private String shopName;
        /**
         * Stays 0 when the value is never set or when the JSON key is absent.
         */
        private int purchaseCount;
        private String shopCode;

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        /**
         * Creates a new Gson per call and maps the JSON keys onto the fields with matching names.
         * Unknown keys are ignored, missing keys leave null or 0, and malformed JSON makes Gson
         * throw instead of returning a partial object.
         */
        public static ItemOrderBean objectFromData(String str) {

            return new Gson().fromJson(str, ItemOrderBean.class);
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getPurchaseCount() {
            return purchaseCount;
        }

        public void setPurchaseCount(int purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three fields as name, count, code. The Parcel constructor below must read
         * them in that same order. Both ends of the sequence are strings, so swapping them would
         * silently put the code into the name with no error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopName);
            dest.writeInt(this.purchaseCount);
            dest.writeString(this.shopCode);
        }

        /**
         * Reads the three fields back in the order writeToParcel wrote them. It is reached through
         * CREATOR, including when the outer class rebuilds its itemOrder list.
         */
        protected ItemOrderBean(Parcel in) {
            this.shopName = in.readString();
            this.purchaseCount = in.readInt();
            this.shopCode = in.readString();
        }

        /**
         * The platform finds this public static CREATOR field by name when unparceling. The outer
         * class also passes it explicitly to createTypedArrayList.
         */
        public static final Creator<ItemOrderBean> CREATOR = new Creator<ItemOrderBean>() {
            @Override
            public ItemOrderBean createFromParcel(Parcel source) {
                return new ItemOrderBean(source);
            }

            @Override
            public ItemOrderBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null. The platform fills
                // the slots afterwards.
                return new ItemOrderBean[size];
            }
        };
    }

    /**
     * Most values, including prices, counts, totals and the isLimit flag, are held as strings. Any
     * comparison or arithmetic therefore needs the caller to parse them; only id is a primitive
     * number.
     */
    private String purchaseOrgName;
    private String regionName;
    private String shopName;
    private String supplierCode;
    private String packCount;
    private String productName;
    private String totalCount;
    private String restUnit;
    /**
     * A primitive, so it reads as 0 when never set and can never be null.
     */
    private long id;
    private String estimatePriceStart;
    /**
     * This and the other two Date fields travel through the parcel as epoch milliseconds, with -1
     * written in place of null.
     */
    private Date expiryDate;
    private String createdByName;
    private String provinceName;
    private String productUrl;
    private String currentPrice;
    private String cityName;
    private String purchaseOrg;
    private String productCode;
    private String areaCode;
    private String minPrice;
    private String updatedBy;
    private String purchaseGroup;
    private String unit;
    private Date updatedTime;
    private String supplierName;
    private String maxPrice;
    private String totalOrder;
    private String spec;
    private String createdBy;
    private Date createdTime;
    private String provinceCode;
    private String limitUnit;
    private String purchaseGroupName;
    private String estimateStatus;
    private String isLimit;
    private String description;
    private String shopCode;
    private String estimatePriceEnd;
    private String areaName;
    private String cityCode;
    private String regionCode;
    /**
     * Declared last and also written and read last in the parcel, after courses.
     */
    private String shopLimitUnit;
    /**
     * May be null. writeTypedList records a null list as a -1 length, and createTypedArrayList
     * turns that back into null rather than an empty list.
     */
    private List<ItemOrderBean> itemOrder;
    /**
     * Parceled with writeStringList and createStringArrayList. A null list likewise comes back as
     * null.
     */
    private List<String> courses;

    public String getShopLimitUnit() {
        return shopLimitUnit;
    }

    public void setShopLimitUnit(String shopLimitUnit) {
        this.shopLimitUnit = shopLimitUnit;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getPackCount() {
        return packCount;
    }

    public void setPackCount(String packCount) {
        this.packCount = packCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getRestUnit() {
        return restUnit;
    }

    public void setRestUnit(String restUnit) {
        this.restUnit = restUnit;
    }

    /**
     * Returns 0 for an instance that was created empty and never given an id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEstimatePriceStart() {
        return estimatePriceStart;
    }

    public void setEstimatePriceStart(String estimatePriceStart) {
        this.estimatePriceStart = estimatePriceStart;
    }

    /**
     * Returns the stored Date object itself. Calling setTime on the result changes this record
     * too.
     */
    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(String purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getLimitUnit() {
        return limitUnit;
    }

    public void setLimitUnit(String limitUnit) {
        this.limitUnit = limitUnit;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

    public String getEstimateStatus() {
        return estimateStatus;
    }

    public void setEstimateStatus(String estimateStatus) {
        this.estimateStatus = estimateStatus;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getEstimatePriceEnd() {
        return estimatePriceEnd;
    }

    public void setEstimatePriceEnd(String estimatePriceEnd) {
        this.estimatePriceEnd = estimatePriceEnd;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this record directly.
     */
    public List<ItemOrderBean> getItemOrder() {
        return itemOrder;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here
     * and in any later parceling.
     */
    public void setItemOrder(List<ItemOrderBean> itemOrder) {
        this.itemOrder = itemOrder;
    }

    public List<String> getCourses() {
        return courses;
    }

    /**
     * Also stores the given reference without copying it.
     */
    public void setCourses(List<String> courses) {
        this.courses = courses;
    }

    /**
     * Writes every field in one fixed sequence that the Parcel constructor mirrors line for line.
     * To add a field, append it at the end of both methods. Inserting it in the middle of one
     * method only would shift every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchaseOrgName);
        dest.writeString(this.regionName);
        dest.writeString(this.shopName);
        dest.writeString(this.supplierCode);
        dest.writeString(this.packCount);
        dest.writeString(this.productName);
        dest.writeString(this.totalCount);
        dest.writeString(this.restUnit);
        // Written as a long, so the matching read must be readLong at the same position. Reading
        // it as an int would misalign every field after it.
        dest.writeLong(this.id);
        dest.writeString(this.estimatePriceStart);
        // Null becomes -1. A date at epoch millisecond 1000 writes 1000 and reads back as new
        // Date(1000).
        dest.writeLong(this.expiryDate != null ? this.expiryDate.getTime() : -1);
        dest.writeString(this.createdByName);
        dest.writeString(this.provinceName);
        dest.writeString(this.productUrl);
        dest.writeString(this.currentPrice);
        dest.writeString(this.cityName);
        dest.writeString(this.purchaseOrg);
        dest.writeString(this.productCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.minPrice);
        dest.writeString(this.updatedBy);
        dest.writeString(this.purchaseGroup);
        dest.writeString(this.unit);
        dest.writeLong(this.updatedTime != null ? this.updatedTime.getTime() : -1);
        dest.writeString(this.supplierName);
        dest.writeString(this.maxPrice);
        dest.writeString(this.totalOrder);
        dest.writeString(this.spec);
        dest.writeString(this.createdBy);
        dest.writeLong(this.createdTime != null ? this.createdTime.getTime() : -1);
        dest.writeString(this.provinceCode);
        dest.writeString(this.limitUnit);
        dest.writeString(this.purchaseGroupName);
        dest.writeString(this.estimateStatus);
        dest.writeString(this.isLimit);
        dest.writeString(this.description);
        dest.writeString(this.shopCode);
        dest.writeString(this.estimatePriceEnd);
        dest.writeString(this.areaName);
        dest.writeString(this.cityCode);
        dest.writeString(this.regionCode);
        // Writes the list length, then each ItemOrderBean through its own writeToParcel. This
        // makes the nested shop entries part of this record's byte sequence.
        dest.writeTypedList(this.itemOrder);
        // Holds only strings, so no CREATOR is needed to read it back.
        dest.writeStringList(this.courses);
        // Comes after both lists. The constructor's final read must stay the matching readString.
        dest.writeString(this.shopLimitUnit);
    }
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. It is
     * reached through CREATOR.
     */
    protected ProductEstimateRespond(Parcel in) {
        this.purchaseOrgName = in.readString();
        this.regionName = in.readString();
        this.shopName = in.readString();
        this.supplierCode = in.readString();
        this.packCount = in.readString();
        this.productName = in.readString();
        this.totalCount = in.readString();
        this.restUnit = in.readString();
        this.id = in.readLong();
        this.estimatePriceStart = in.readString();
        // The sentinel is checked before building a Date, so a stored -1 yields null. Any other
        // value, for example 1000, yields new Date(1000).
        long tmpExpiryDate = in.readLong();
        this.expiryDate = tmpExpiryDate == -1 ? null : new Date(tmpExpiryDate);
        this.createdByName = in.readString();
        this.provinceName = in.readString();
        this.productUrl = in.readString();
        this.currentPrice = in.readString();
        this.cityName = in.readString();
        this.purchaseOrg = in.readString();
        this.productCode = in.readString();
        this.areaCode = in.readString();
        this.minPrice = in.readString();
        this.updatedBy = in.readString();
        this.purchaseGroup = in.readString();
        this.unit = in.readString();
        // Same -1 sentinel rule as expiryDate, applied at the position where updatedTime was
        // written.
        long tmpUpdatedTime = in.readLong();
        this.updatedTime = tmpUpdatedTime == -1 ? null : new Date(tmpUpdatedTime);
        this.supplierName = in.readString();
        this.maxPrice = in.readString();
        this.totalOrder = in.readString();
        this.spec = in.readString();
        this.createdBy = in.readString();
        // Same sentinel decoding, here for createdTime.
        long tmpCreatedTime = in.readLong();
        this.createdTime = tmpCreatedTime == -1 ? null : new Date(tmpCreatedTime);
        this.provinceCode = in.readString();
        this.limitUnit = in.readString();
        this.purchaseGroupName = in.readString();
        this.estimateStatus = in.readString();
        this.isLimit = in.readString();
        this.description = in.readString();
        this.shopCode = in.readString();
        this.estimatePriceEnd = in.readString();
        this.areaName = in.readString();
        this.cityCode = in.readString();
        this.regionCode = in.readString();
        // Uses ItemOrderBean.CREATOR to rebuild each entry. It returns null when the writer
        // recorded a null list.
        this.itemOrder = in.createTypedArrayList(ItemOrderBean.CREATOR);
        this.courses = in.createStringArrayList();
        // The last read, matching the final writeString in writeToParcel.
        this.shopLimitUnit=in.readString();
    }

    /**
     * The Android framework finds this static field by name when rebuilding the record from a
     * Parcel. It delegates to the protected constructor.
     */
    public static final Creator<ProductEstimateRespond> CREATOR = new Creator<ProductEstimateRespond>() {
        @Override
        public ProductEstimateRespond createFromParcel(Parcel source) {
            return new ProductEstimateRespond(source);
        }

        @Override
        public ProductEstimateRespond[] newArray(int size) {
            // Returns an array of the requested size with every slot null, ready for the platform
            // to fill.
            return new ProductEstimateRespond[size];
        }
    };

}
