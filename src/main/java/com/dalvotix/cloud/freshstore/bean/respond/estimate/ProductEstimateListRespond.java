/*
 * A flat record for one product estimate. It holds shop, purchase group, organisation, region,
 * price range, limit, supplier and audit fields, plus two lists: per-shop order lines and a list
 * of strings named courses. It implements Android's Parcelable, so a whole instance, order lines
 * included, can be flattened into a Parcel and rebuilt. writeToParcel writes the fields in a fixed
 * sequence, the protected Parcel constructor reads them back in that same sequence, and CREATOR is
 * how the platform reaches that constructor. The getters and setters do no checks or conversion.
 */
package com.dalvotix.cloud.freshstore.bean.respond.estimate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductEstimateListRespond implements Parcelable {

    private long id;
    private int restUnit;
    private String shopCode;
    private String shopName;
    private String purchaseGroup;
    private String purchaseGroupName;
    private String productCode;
    private String productName;
    private String unit;
    /**
     * Backs two accessor pairs: isLimit/setLimit and isIsLimit/setIsLimit both read and write this
     * one field, so a change made through either pair is seen by the other.
     */
    private boolean isLimit;
    private String shopLimitUnit;
    private int limitUnit;
    /**
     * The estimate's lower and upper bounds are doubles, but currentPrice, minPrice and maxPrice
     * are Strings. Nothing in this class compares the two kinds or converts between them.
     */
    private double estimatePriceStart;
    private double estimatePriceEnd;
    private String currentPrice;
    /**
     * expiryDate, createdTime and updatedTime are plain longs moved with writeLong/readLong;
     * nothing in this class turns them into dates.
     */
    private long expiryDate;
    private String description;
    private String createdBy;
    private String createdByName;
    private long createdTime;
    private String updatedBy;
    private long updatedTime;
    private String purchaseOrg;
    private String purchaseOrgName;
    /**
     * Also reached through getStatus/setStatus, which read and write this same field.
     */
    private String estimateStatus;
    private String areaCode;
    private String areaName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String regionCode;
    private String regionName;
    /**
     * Parcelled last, after itemOrder: writeStringList writes it and createStringArrayList reads
     * it back.
     */
    private List<String> courses;

    public String getShopLimitUnit() {
        return shopLimitUnit;
    }

    public void setShopLimitUnit(String shopLimitUnit) {
        this.shopLimitUnit = shopLimitUnit;
    }
    private String supplierCode;
    private String supplierName;
    private int packCount;
    private int totalOrder;
    /**
     * Each element is parcelled by ItemOrderBean's own writeToParcel and rebuilt through its
     * CREATOR.
     */
    private List<ItemOrderBean> itemOrder;

    /**
     * Returns the same boolean as isIsLimit.
     */
    public boolean isLimit() {
        return isLimit;
    }

    /**
     * Writes the same field as setIsLimit. The parameter is named limit rather than isLimit, so
     * the bare assignment needs no this prefix.
     */
    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public List<String> getCourses() {
        return courses;
    }

    public void setCourses(List<String> courses) {
        this.courses = courses;
    }

    public String getEstimateStatus() {
        return estimateStatus;
    }

    public void setEstimateStatus(String estimateStatus) {
        this.estimateStatus = estimateStatus;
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

    public int getPackCount() {
        return packCount;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns a field declared further down, next to productUrl, spec, maxPrice and minPrice.
     * Where a field sits in the source has no effect on the parcel layout; only the order of calls
     * in writeToParcel and the Parcel constructor sets it.
     */
    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public int getRestUnit() {
        return restUnit;
    }

    public void setRestUnit(int restUnit) {
        this.restUnit = restUnit;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getEstimatePriceStart() {
        return estimatePriceStart;
    }

    public void setEstimatePriceStart(double estimatePriceStart) {
        this.estimatePriceStart = estimatePriceStart;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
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

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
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

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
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

    /**
     * Returns estimateStatus, the same value as getEstimateStatus; there is no separate status
     * field.
     */
    public String getStatus() {
        return estimateStatus;
    }

    /**
     * Writes estimateStatus, the same field that setEstimateStatus writes, so whichever of the two
     * is called last wins.
     */
    public void setStatus(String estimateStatus) {
        this.estimateStatus = estimateStatus;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getLimitUnit() {
        return limitUnit;
    }

    public void setLimitUnit(int limitUnit) {
        this.limitUnit = limitUnit;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

    /**
     * Returns the same boolean as isLimit().
     */
    public boolean isIsLimit() {
        return isLimit;
    }

    /**
     * Same effect as setLimit: both assign the one isLimit field.
     */
    public void setIsLimit(boolean isLimit) {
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

    public double getEstimatePriceEnd() {
        return estimatePriceEnd;
    }

    public void setEstimatePriceEnd(double estimatePriceEnd) {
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

    public List<ItemOrderBean> getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(List<ItemOrderBean> itemOrder) {
        this.itemOrder = itemOrder;
    }



    /**
     * One shop's line in itemOrder, made of a shop name, a shop code and an int purchase count. It
     * is Parcelable itself so that the outer class can write the whole list with writeTypedList
     * and read it back with createTypedArrayList.
     */
    public static class ItemOrderBean implements Parcelable {

        private String shopName;
        private int purchaseCount;
        private String shopCode;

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

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        /**
         * Returns 0 because no field holds a file descriptor; the parcel carries only two strings
         * and an int.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes shopName, then purchaseCount, then shopCode. The Parcel constructor below must
         * read them in that same order, or each value lands in the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopName);
            dest.writeInt(this.purchaseCount);
            dest.writeString(this.shopCode);
        }

        /**
         * No-arg constructor for building an instance through the setters. The Parcel constructor
         * below is the other way to create one.
         */
        public ItemOrderBean() {
        }

        /**
         * Reads the three values back in the order writeToParcel wrote them. Reading the int
         * before the first string would misalign every read after it.
         */
        protected ItemOrderBean(Parcel in) {
            this.shopName = in.readString();
            this.purchaseCount = in.readInt();
            this.shopCode = in.readString();
        }

        /**
         * The static CREATOR that Android uses to unparcel this class. The outer Parcel
         * constructor passes it to createTypedArrayList to rebuild the whole itemOrder list.
         */
        public static final Creator<ItemOrderBean> CREATOR = new Creator<ItemOrderBean>() {
            @Override
            public ItemOrderBean createFromParcel(Parcel source) {
                return new ItemOrderBean(source);
            }

            @Override
            public ItemOrderBean[] newArray(int size) {
                return new ItemOrderBean[size];
            }
        };
    }


    /**
     * Returns 0 because no field holds a file descriptor; the nested ItemOrderBean also returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 44 fields as one positional stream with no names or tags, so the reading
     * constructor must follow exactly this sequence. A new field has to go in at the same position
     * in both methods. Strings, ints, longs and doubles use their typed writers, the boolean goes
     * out as a byte, and the two lists come last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopLimitUnit);
        dest.writeString(this.purchaseOrgName);
        dest.writeString(this.regionName);
        dest.writeString(this.shopName);
        dest.writeString(this.supplierCode);
        dest.writeInt(this.packCount);
        dest.writeString(this.productName);
        dest.writeDouble(this.totalCount);
        dest.writeInt(this.restUnit);
        dest.writeLong(this.id);
        dest.writeDouble(this.estimatePriceStart);
        dest.writeLong(this.expiryDate);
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
        dest.writeLong(this.updatedTime);
        dest.writeString(this.supplierName);
        dest.writeString(this.maxPrice);
        dest.writeInt(this.totalOrder);
        dest.writeString(this.spec);
        dest.writeString(this.createdBy);
        dest.writeString(this.estimateStatus);
        dest.writeLong(this.createdTime);
        dest.writeString(this.provinceCode);
        dest.writeInt(this.limitUnit);
        dest.writeString(this.purchaseGroupName);
        // Writes isLimit as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLimit ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.shopCode);
        dest.writeDouble(this.estimatePriceEnd);
        dest.writeString(this.areaName);
        dest.writeString(this.cityCode);
        dest.writeString(this.regionCode);
        // Writes itemOrder element by element through ItemOrderBean.writeToParcel. courses
        // follows, and the constructor reads both in this same order.
        dest.writeTypedList(this.itemOrder);
        dest.writeStringList(this.courses);
    }

    /**
     * No-arg constructor. Every field keeps its Java default (null, 0, 0.0 or false) until a
     * setter runs.
     */
    public ProductEstimateListRespond() {
    }

    /**
     * Declared after the constructors, but these five are ordinary instance fields. Each has
     * accessors above and its own slot in the parcel stream.
     */
    private double totalCount;
    private String productUrl;
    private String spec;
    private String maxPrice;
    private String minPrice;

    /**
     * Rebuilds an instance by reading the Parcel in exactly the order writeToParcel used. For
     * example, the first read is shopLimitUnit as a String and the eighth is totalCount as a
     * double, matching the first and eighth writes. A single read out of place would shift every
     * field after it.
     */
    protected ProductEstimateListRespond(Parcel in) {
        this.shopLimitUnit = in.readString();
        this.purchaseOrgName = in.readString();
        this.regionName = in.readString();
        this.shopName = in.readString();
        this.supplierCode = in.readString();
        this.packCount = in.readInt();
        this.productName = in.readString();
        this.totalCount = in.readDouble();
        this.restUnit = in.readInt();
        this.id = in.readLong();
        this.estimatePriceStart = in.readDouble();
        this.expiryDate = in.readLong();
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
        this.updatedTime = in.readLong();
        this.supplierName = in.readString();
        this.maxPrice = in.readString();
        this.totalOrder = in.readInt();
        this.spec = in.readString();
        this.createdBy = in.readString();
        this.estimateStatus = in.readString();
        this.createdTime = in.readLong();
        this.provinceCode = in.readString();
        this.limitUnit = in.readInt();
        this.purchaseGroupName = in.readString();
        // Any non-zero byte becomes true, so the 1 written for true comes back as true and the 0
        // as false.
        this.isLimit = in.readByte() != 0;
        this.description = in.readString();
        this.shopCode = in.readString();
        this.estimatePriceEnd = in.readDouble();
        this.areaName = in.readString();
        this.cityCode = in.readString();
        this.regionCode = in.readString();
        // Rebuilds the list through ItemOrderBean.CREATOR, which runs the nested Parcel
        // constructor once for each element.
        this.itemOrder = in.createTypedArrayList(ItemOrderBean.CREATOR);
        this.courses = in.createStringArrayList();
    }

    /**
     * The static field Android looks up to unparcel this class. createFromParcel hands the Parcel
     * to the protected constructor above.
     */
    public static final Creator<ProductEstimateListRespond> CREATOR = new Creator<ProductEstimateListRespond>() {
        @Override
        public ProductEstimateListRespond createFromParcel(Parcel source) {
            return new ProductEstimateListRespond(source);
        }

        @Override
        public ProductEstimateListRespond[] newArray(int size) {
            return new ProductEstimateListRespond[size];
        }
    };
}
