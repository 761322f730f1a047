/*
 * Holds one goods item with its listing, price, stock, replenishment, course-area and supplier
 * data, and carries it between Android components as a Parcelable. Nearly every member is a plain
 * getter or setter; getLatestTaxIncludeCost is the one getter that changes a value, turning null
 * or empty into "0". writeToParcel writes every instance field except itemPostion in one fixed
 * order. The Parcel constructor (reached through CREATOR) and readFromParcel read them back in
 * that same order. The nested Parcelables CouseBean and MultipSupplierInfo are written inline at
 * their positions, and MultipSupplierInfo also orders itself by taxAmount.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * job: 商品返回通用实体
 */
public class GoodsRespond implements Parcelable {

    /**
     * Public mutable flag, false by default; it is the first value in the parcel, written as a
     * single byte.
     */
    public boolean isShowCreateTime = false;

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public void setSpaceUtil(String spaceUtil) {
        this.spaceUtil = spaceUtil;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    private String salesVolume;              //销售额

    private String spaceUtil;              //空间占比
    /**
     * Image entries, parcelled with writeTypedList, so a null list is read back as null rather
     * than as an empty list.
     */
    private ArrayList<GoodsBaseInfoRespond.ProductImageVOList> productImageVOLists;
    /**
     * Kept as an int, not a boolean, and parcelled with writeInt, so values other than 0 and 1
     * survive a round trip unchanged.
     */
    private int isShow;
    /** The row the goods search list shows the item in. */
    private int itemPostion;
    private String productCode;         //产品编码
    private String productName;         //产品名称
    private String productBarCode;      //产品条码
    private String unit;
    /**
     * Parcelled as the raw field, so a null value stays null after a round trip even though
     * getLatestTaxIncludeCost reports it as "0".
     */
    private String latestTaxIncludeCost;   //上次采购价格
    private String remark;              //备注
    private String spec;                // 规格;
    private String orderTimes;          //合作次数;
    private String contractPrice;       // 合同价;
    private String productBracketToShopCreateTime;         //推送时间;
    private String url;
    private boolean isSubscribe;
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    private CouseBean couse;//课区目标
    private String isCollect;
    private String weeklySales;//周销量
    private String onwayStock;//在途库存
    private String realtimeStock;//实时库存
    private String isfavorite;

    private String createTime;              //订单生成时间
    private String deliveryDay;             //送货日期
    private String cartId;                  //补货单id
    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean selected;               //补货单
    private String purchaseCount;           //补货数量
    private String replenishId;
    private String suggestCount;
    private String dms;                     //repl_type 补货类型

    private String realtimeInventoryCount;
    private String generateTime;            //补货单生成时间
    /**
     * Has no getter or setter in this class; inside it, only the two parcel readers assign it, and
     * writeToParcel sends it on.
     */
    private String stockQuantity;
    private String qtyOfOneWeek;            //周销量
    private String storage;

    private String baiJiaProductCode;
    private String normalBusiness;          //是否正常商业 0-正常生意 1-少量经营 2-完全无生意

    //供应商
    private String supplierCode;
    private String supplierName;


    private String stockOutFlag;            //缺货原因 //0-有货; 1-无供货源 ; 2-产地问题(检疫) 3-品质问题 4-下单错误 5-自动补货错误 ;6-操作问题 7-其它
    /**
     * Parcelled as its own int; nothing in this class keeps it in step with the size of
     * multipleSupplierList.
     */
    private int multipleSupplier;
    /**
     * Starts as an empty list, so a newly constructed instance returns a non-null list; the setter
     * and both parcel readers can replace it with null.
     */
    private ArrayList<MultipSupplierInfo> multipleSupplierList = new ArrayList<>();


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

    public String getStockOutFlag() {
        return stockOutFlag;
    }

    public void setStockOutFlag(String stockOutFlag) {
        this.stockOutFlag = stockOutFlag;
    }

    public int getMultipleSupplier() {
        return multipleSupplier;
    }

    public void setMultipleSupplier(int multipleSupplier) {
        this.multipleSupplier = multipleSupplier;
    }

    public ArrayList<MultipSupplierInfo> getMultipleSupplierList() {
        return multipleSupplierList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getMultipleSupplierList.
     */
    public void setMultipleSupplierList(ArrayList<MultipSupplierInfo> multipleSupplierList) {
        this.multipleSupplierList = multipleSupplierList;
    }

    public String getBaiJiaProductCode() {
        return baiJiaProductCode;
    }

    public void setBaiJiaProductCode(String baiJiaProductCode) {
        this.baiJiaProductCode = baiJiaProductCode;
    }

    /**
     * Leaves every field at its Java default except multipleSupplierList, which is already an
     * empty list.
     */
    public GoodsRespond() {

    }

    /**
     * Returns the same shared static CREATOR instance on every call.
     */
    public static Creator<GoodsRespond> getCREATOR() {
        return CREATOR;
    }


    public String getDms() {
        return dms;
    }

    public void setDms(String dms) {
        this.dms = dms;
    }

    public String getRealtimeInventoryCount() {
        return realtimeInventoryCount;
    }

    public void setRealtimeInventoryCount(String realtimeInventoryCount) {
        this.realtimeInventoryCount = realtimeInventoryCount;
    }

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public String getReplenishId() {
        return replenishId;
    }

    public void setReplenishId(String replenishId) {
        this.replenishId = replenishId;
    }

    public String getSuggestCount() {
        return suggestCount;
    }

    public void setSuggestCount(String suggestCount) {
        this.suggestCount = suggestCount;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getOrderTimes() {
        return orderTimes;
    }

    public void setOrderTimes(String orderTimes) {
        this.orderTimes = orderTimes;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getProductBracketToShopCreateTime() {
        return productBracketToShopCreateTime;
    }

    public void setProductBracketToShopCreateTime(String productBracketToShopCreateTime) {
        this.productBracketToShopCreateTime = productBracketToShopCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ArrayList<GoodsBaseInfoRespond.ProductImageVOList> getProductImageVOLists() {
        return productImageVOLists;
    }

    public void setProductImageVOLists(ArrayList<GoodsBaseInfoRespond.ProductImageVOList> productImageVOLists) {
        this.productImageVOLists = productImageVOLists;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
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

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLatestTaxIncludeCost() {
        // TextUtils.isEmpty is true for null and for "", so both give "0"; a string of spaces such
        // as " " is not empty and comes back unchanged.
        if (TextUtils.isEmpty(latestTaxIncludeCost))
            return "0";
        return latestTaxIncludeCost;
    }

    public void setLatestTaxIncludeCost(String latestTaxIncludeCost) {
        this.latestTaxIncludeCost = latestTaxIncludeCost;
    }

    public String getNormalBusiness() {
        return normalBusiness;
    }

    public void setNormalBusiness(String normalBusiness) {
        this.normalBusiness = normalBusiness;
    }

    public String getQtyOfOneWeek() {
        return qtyOfOneWeek;
    }

    public void setQtyOfOneWeek(String qtyOfOneWeek) {
        this.qtyOfOneWeek = qtyOfOneWeek;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Declared here but parcelled right after latestTaxIncludeCost, with minPrice next; position
     * in the class does not set position in the parcel.
     */
    private String maxPrice;

    private String minPrice;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    /**
     * Writes the isSubscribe field; the parameter name differs, so no this. prefix is needed.
     */
    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public GoodsRespond.CouseBean getCouse() {
        return couse;
    }

    public void setCouse(GoodsRespond.CouseBean couse) {
        this.couse = couse;
    }

    public String getWeeklySales() {
        return weeklySales;
    }

    public void setWeeklySales(String weeklySales) {
        this.weeklySales = weeklySales;
    }

    public String getOnwayStock() {
        return onwayStock;
    }

    public void setOnwayStock(String onwayStock) {
        this.onwayStock = onwayStock;
    }

    public String getRealtimeStock() {
        return realtimeStock;
    }

    public void setRealtimeStock(String realtimeStock) {
        this.realtimeStock = realtimeStock;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor, and that holds for
        // both nested types too.
        return 0;
    }

    /**
     * Holds five course-area strings for one item and parcels them as five strings, course1 first
     * and course5 last.
     */
    public static class CouseBean implements Parcelable {

        private String course1;// 新品课区
        private String course2;// 流量课区
        private String course3;// 标准课区
        private String course4;// 配补课区
        private String course5;// 沉淀库存课区

        public CouseBean() {
        }

        public String getCourse1() {
            return course1;
        }

        public void setCourse1(String course1) {
            this.course1 = course1;
        }

        public String getCourse2() {
            return course2;
        }

        public void setCourse2(String course2) {
            this.course2 = course2;
        }

        public String getCourse3() {
            return course3;
        }

        public void setCourse3(String course3) {
            this.course3 = course3;
        }

        public String getCourse4() {
            return course4;
        }

        public void setCourse4(String course4) {
            this.course4 = course4;
        }

        public String getCourse5() {
            return course5;
        }

        public void setCourse5(String course5) {
            this.course5 = course5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads these five strings in the same order; changing the
            // order on one side only would swap values between course fields.
            dest.writeString(this.course1);
            dest.writeString(this.course2);
            dest.writeString(this.course3);
            dest.writeString(this.course4);
            dest.writeString(this.course5);
        }

        /**
         * Reached only through CREATOR below, which readParcelable uses when GoodsRespond is read
         * back.
         */
        protected CouseBean(Parcel in) {
            this.course1 = in.readString();
            this.course2 = in.readString();
            this.course3 = in.readString();
            this.course4 = in.readString();
            this.course5 = in.readString();
        }

        /**
         * readParcelable finds this field by name on the class it reads from the parcel, so it
         * must stay public, static and named CREATOR.
         */
        public static final Creator<GoodsRespond.CouseBean> CREATOR = new Creator<GoodsRespond.CouseBean>() {
            @Override
            public GoodsRespond.CouseBean createFromParcel(Parcel source) {
                return new GoodsRespond.CouseBean(source);
            }

            @Override
            public GoodsRespond.CouseBean[] newArray(int size) {
                return new GoodsRespond.CouseBean[size];
            }
        };
    }

    /**
     * Field order here is the wire format; readFromParcel and the Parcel constructor must read the
     * same fields in exactly this order and with the same types, or every later field is read
     * shifted. stockQuantity, baiJiaProductCode and the supplier fields are written here,
     * including supplierCode and supplierName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as bytes, 1 or 0; the readers turn any non-zero byte back into true.
        dest.writeByte(this.isShowCreateTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.spaceUtil);
        dest.writeString(this.salesVolume);
        // writeTypedList writes the element count and then each element, or -1 for a null list;
        // the readers rely on that count to know how many elements to take.
        dest.writeTypedList(this.productImageVOLists);
        dest.writeInt(this.isShow);
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        dest.writeString(this.productBarCode);
        dest.writeString(this.spec);
        dest.writeString(this.unit);
        dest.writeString(this.latestTaxIncludeCost);
        dest.writeString(this.maxPrice);
        dest.writeString(this.minPrice);
        dest.writeString(this.qtyOfOneWeek);
        dest.writeString(this.storage);
        dest.writeString(this.url);
        dest.writeByte(this.isSubscribe ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderTimes);
        dest.writeString(this.contractPrice);
        dest.writeString(this.productBracketToShopCreateTime);
        dest.writeString(this.remark);
        dest.writeString(this.isCollect);
        // writeParcelable writes the class name before the contents, which is why the readers pass
        // a class loader to resolve it.
        dest.writeParcelable(this.couse, flags);
        dest.writeString(this.weeklySales);
        dest.writeString(this.onwayStock);
        dest.writeString(this.realtimeStock);
        dest.writeString(this.isfavorite);
        dest.writeString(this.createTime);
        dest.writeString(this.cartId);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.purchaseCount);
        dest.writeString(this.replenishId);
        dest.writeString(this.suggestCount);
        dest.writeString(this.dms);
        dest.writeString(this.realtimeInventoryCount);
        dest.writeString(this.deliveryDay);
        dest.writeString(this.generateTime);
        dest.writeString(this.stockQuantity);
        dest.writeString(this.baiJiaProductCode);
        dest.writeString(this.normalBusiness);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierName);
        dest.writeString(this.stockOutFlag);
        dest.writeInt(this.multipleSupplier);
        // Written last, so its count and elements are the final data in the parcel; a null list
        // goes out as -1 and comes back null.
        dest.writeTypedList(this.multipleSupplierList);
    }

    /**
     * Fills an existing instance from a parcel in the same order as writeToParcel. Unlike the
     * constructor, it leaves fields that are not in the parcel, such as itemPostion, at their
     * current values. Any field added to writeToParcel must be added here and in the constructor
     * at the same position.
     */
    public void readFromParcel(Parcel in) {
        this.isShowCreateTime = in.readByte() != 0;
        this.spaceUtil = in.readString();
        this.salesVolume = in.readString();
        // createTypedArrayList builds a new ArrayList from the written count, or returns null when
        // -1 was written.
        this.productImageVOLists = in.createTypedArrayList(GoodsBaseInfoRespond.ProductImageVOList.CREATOR);
        this.isShow = in.readInt();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.productBarCode = in.readString();
        this.spec = in.readString();
        this.unit = in.readString();
        this.latestTaxIncludeCost = in.readString();
        this.maxPrice = in.readString();
        this.minPrice = in.readString();
        this.qtyOfOneWeek = in.readString();
        this.storage = in.readString();
        this.url = in.readString();
        this.isSubscribe = in.readByte() != 0;
        this.orderTimes = in.readString();
        this.contractPrice = in.readString();
        this.productBracketToShopCreateTime = in.readString();
        this.remark = in.readString();
        this.isCollect = in.readString();
        // The CouseBean class loader resolves the class name that writeParcelable wrote; a null
        // couse comes back as null.
        this.couse = in.readParcelable(CouseBean.class.getClassLoader());
        this.weeklySales = in.readString();
        this.onwayStock = in.readString();
        this.realtimeStock = in.readString();
        this.isfavorite = in.readString();
        this.createTime = in.readString();
        this.cartId = in.readString();
        this.selected = in.readByte() != 0;
        this.purchaseCount = in.readString();
        this.replenishId = in.readString();
        this.suggestCount = in.readString();
        this.dms = in.readString();
        this.realtimeInventoryCount = in.readString();
        this.deliveryDay = in.readString();
        this.generateTime = in.readString();
        this.stockQuantity = in.readString();
        this.baiJiaProductCode = in.readString();
        this.normalBusiness = in.readString();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.stockOutFlag = in.readString();
        this.multipleSupplier = in.readInt();
        // Replaces the current list, even one that already holds entries, with a new list or null.
        this.multipleSupplierList = in.createTypedArrayList(MultipSupplierInfo.CREATOR);
    }

    /**
     * Used by CREATOR; reads in the same order as writeToParcel. The list field initialiser runs
     * first, then the last read below replaces it with whatever was parcelled.
     */
    protected GoodsRespond(Parcel in) {
        // The first read is the byte for isShowCreateTime; each later read depends on every
        // earlier one having consumed exactly what was written.
        this.isShowCreateTime = in.readByte() != 0;
        this.spaceUtil = in.readString();
        this.salesVolume = in.readString();
        this.productImageVOLists = in.createTypedArrayList(GoodsBaseInfoRespond.ProductImageVOList.CREATOR);
        this.isShow = in.readInt();
        this.productCode = in.readString();
        this.productName = in.readString();
        this.productBarCode = in.readString();
        this.spec = in.readString();
        this.unit = in.readString();
        this.latestTaxIncludeCost = in.readString();
        this.maxPrice = in.readString();
        this.minPrice = in.readString();
        this.qtyOfOneWeek = in.readString();
        this.storage = in.readString();
        this.url = in.readString();
        this.isSubscribe = in.readByte() != 0;
        this.orderTimes = in.readString();
        this.contractPrice = in.readString();
        this.productBracketToShopCreateTime = in.readString();
        this.remark = in.readString();
        this.isCollect = in.readString();
        this.couse = in.readParcelable(CouseBean.class.getClassLoader());
        this.weeklySales = in.readString();
        this.onwayStock = in.readString();
        this.realtimeStock = in.readString();
        this.isfavorite = in.readString();
        this.createTime = in.readString();
        this.cartId = in.readString();
        this.selected = in.readByte() != 0;
        this.purchaseCount = in.readString();
        this.replenishId = in.readString();
        this.suggestCount = in.readString();
        this.dms = in.readString();
        this.realtimeInventoryCount = in.readString();
        this.deliveryDay = in.readString();
        this.generateTime = in.readString();
        this.stockQuantity = in.readString();
        this.baiJiaProductCode = in.readString();
        this.normalBusiness = in.readString();
        this.supplierCode = in.readString();
        this.supplierName = in.readString();
        this.stockOutFlag = in.readString();
        this.multipleSupplier = in.readInt();
        this.multipleSupplierList = in.createTypedArrayList(MultipSupplierInfo.CREATOR);
    }

    /**
     * Android unparcelling finds this field by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<GoodsRespond> CREATOR = new Creator<GoodsRespond>() {
        @Override
        public GoodsRespond createFromParcel(Parcel source) {
            return new GoodsRespond(source);
        }

        @Override
        public GoodsRespond[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new GoodsRespond[size];
        }
    };

    /**
     * One supplier offer for a product, with its origin, performance type, pack number, size and
     * tax amount. It is parcelled as an element of multipleSupplierList and is ordered by
     * taxAmount, lowest first, when sorted.
     */
    public static class MultipSupplierInfo implements android.os.Parcelable, Comparable<MultipSupplierInfo> {

        private String originPlaceName;
        private String performanceTypeCode;
        private String performanceTypeName;
        private int pknum;
        private String productCode;
        private String productDescription;
        private String productName;
        private String sizeValue;
        private String supplierCode;
        private String supplierName;
        /**
         * The only field compareTo looks at; it is parcelled last with writeFloat.
         */
        private float taxAmount;

        public String getOriginPlaceName() {
            return originPlaceName;
        }

        public void setOriginPlaceName(String originPlaceName) {
            this.originPlaceName = originPlaceName;
        }

        public String getPerformanceTypeCode() {
            return performanceTypeCode;
        }

        public void setPerformanceTypeCode(String performanceTypeCode) {
            this.performanceTypeCode = performanceTypeCode;
        }

        public String getPerformanceTypeName() {
            return performanceTypeName;
        }

        public void setPerformanceTypeName(String performanceTypeName) {
            this.performanceTypeName = performanceTypeName;
        }

        public int getPknum() {
            return pknum;
        }

        public void setPknum(int pknum) {
            this.pknum = pknum;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSizeValue() {
            return sizeValue;
        }

        public void setSizeValue(String sizeValue) {
            this.sizeValue = sizeValue;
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

        public float getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(float taxAmount) {
            this.taxAmount = taxAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten values go out before taxAmount in this order; both readers must match it,
            // including the int for pknum in fourth place.
            dest.writeString(this.originPlaceName);
            dest.writeString(this.performanceTypeCode);
            dest.writeString(this.performanceTypeName);
            dest.writeInt(this.pknum);
            dest.writeString(this.productCode);
            dest.writeString(this.productDescription);
            dest.writeString(this.productName);
            dest.writeString(this.sizeValue);
            dest.writeString(this.supplierCode);
            dest.writeString(this.supplierName);
            dest.writeFloat(this.taxAmount);
        }

        /**
         * Fills an existing instance in the same order as writeToParcel; it reads no length or
         * marker, so it must start exactly at this object's data.
         */
        public void readFromParcel(Parcel in) {
            this.originPlaceName = in.readString();
            this.performanceTypeCode = in.readString();
            this.performanceTypeName = in.readString();
            this.pknum = in.readInt();
            this.productCode = in.readString();
            this.productDescription = in.readString();
            this.productName = in.readString();
            this.sizeValue = in.readString();
            this.supplierCode = in.readString();
            this.supplierName = in.readString();
            this.taxAmount = in.readFloat();
        }

        public MultipSupplierInfo() {
        }

        /**
         * Used by CREATOR, and so by createTypedArrayList when GoodsRespond reads
         * multipleSupplierList.
         */
        protected MultipSupplierInfo(Parcel in) {
            this.originPlaceName = in.readString();
            this.performanceTypeCode = in.readString();
            this.performanceTypeName = in.readString();
            this.pknum = in.readInt();
            this.productCode = in.readString();
            this.productDescription = in.readString();
            this.productName = in.readString();
            this.sizeValue = in.readString();
            this.supplierCode = in.readString();
            this.supplierName = in.readString();
            this.taxAmount = in.readFloat();
        }

        public static final Creator<MultipSupplierInfo> CREATOR = new Creator<MultipSupplierInfo>() {
            @Override
            public MultipSupplierInfo createFromParcel(Parcel source) {
                return new MultipSupplierInfo(source);
            }

            @Override
            public MultipSupplierInfo[] newArray(int size) {
                return new MultipSupplierInfo[size];
            }
        };

        @Override
        public int compareTo(MultipSupplierInfo o) {
            // The float difference is widened to double before rounding.
            double result = this.taxAmount - o.taxAmount;
            // Rounds away from zero so that a gap under one still gives a non-zero result. For 3.2
            // against 3.0 the gap is about 0.2 and ceil gives 1; for 3.0 against 3.2 it is about
            // -0.2 and floor gives -1; equal amounts give 0. If the gap is NaN, both tests fail,
            // floor keeps NaN and the int cast turns it into 0.
            return result > 0 ? (int) Math.ceil(result) : (int) Math.floor(result);
        }
    }

    /**
     * itemPostion has this setter only. writeToParcel does not write it, so an instance built by
     * CREATOR starts at 0, while readFromParcel leaves the current value in place.
     */
    public void setItemPostion(int itemPostion) {
        this.itemPostion = itemPostion;
    }
}
