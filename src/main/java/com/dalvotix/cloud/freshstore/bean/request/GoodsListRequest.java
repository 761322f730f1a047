/*
 * Gathers the query parameters for a goods list: filter codes, a search key, category codes,
 * flags, pageType, paging and sort values. Every field is a String or a boxed Integer, so a value
 * left unset stays null, which is not the same as a set value such as 0. Only projectDistrict
 * starts with a non-null value. The accessors pass values through unchanged.
 */
package com.dalvotix.cloud.freshstore.bean.request;

/**
 * 功能：货品列表
 */

@SuppressWarnings("ALL")
public class GoodsListRequest {

    /**
     * Initialised to an empty string, so getProjectDistrict() returns non-null unless
     * setProjectDistrict(null) is called.
     */
    private String projectDistrict = "";

    /**
     * 1.采购在途;
     * 2.全部缺货商品:供应商当日在途量 = 0；
     * 4.待配货；
     * <p>
     * 导航智能补货；
     * 查询--商品列表；
     * 查询--非储存品；
     * 查询--旺季RDC；
     * 查询--关键词搜索；
     * <p>
     * 原样不动查不出数据：
     * 1.门店-导航-多品种协同
     * 2.异常处理类型:19充才码、20码库
     * 入参pageType = null走此接口，跟智能补货之前接口
     */
    private String normalBusiness;

    /** 商品编码 或 名称 */
    private String key;

    /** 部分搜索使用（大类编码） */
    private String bigCategoryCode;

    /** 部分搜索使用（中类编码） */
    private String midCategoryCode;

    /*** 是否是生鲜商品 0否 1是 */
    private String isFresh;

    /** 传1：无缓存获取供应商所有首次补货列表数据,主要给freshstore-multi项目使用 */
    private String isDetail;

    /** 订货类型 */
    private String businessType;

    /** 参数，用于说明是哪个版本的APP ：0-原版，13-智能补货（不传，1，2） */
    private Integer pageType;

    /** 页码 */
    private Integer page;
    /** 偏移值 */
    private Integer size;

    /**
     * 排序
     */
    private String sorts;

    /**
     * 条件参数，正常传null，详情见御风app BusiCode.js
     */
    private String todayCanPlaceOrder;

    /**
     * 查询类别：传1，代表查询日常用品，查询  mf_t_be_mf_goods表
     */
    private String queryType;

    /**
     * 打包类型，判断是否自采商品，49自采商品，动态装有的意法械字段 
     */
    private String packType;
    /**
     * 是否必须当天订货，生鲜补货，判断商品是否必须当天下单，Y--是， N--否
     */
    private String necessaryFlag;

    public String getProjectDistrict() {
        return projectDistrict;
    }

    public void setProjectDistrict(String projectDistrict) {
        this.projectDistrict = projectDistrict;
    }

    public String getNormalBusiness() {
        return normalBusiness;
    }

    /**
     * The value is stored as given; nothing here restricts it to the codes listed on the field.
     */
    public void setNormalBusiness(String normalBusiness) {
        this.normalBusiness = normalBusiness;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public void setBigCategoryCode(String bigCategoryCode) {
        this.bigCategoryCode = bigCategoryCode;
    }

    public String getMidCategoryCode() {
        return midCategoryCode;
    }

    public void setMidCategoryCode(String midCategoryCode) {
        this.midCategoryCode = midCategoryCode;
    }

    public String getIsFresh() {
        return isFresh;
    }

    /**
     * isFresh is a String, not a boolean, so the 0 and 1 codes are kept as text and any other text
     * is stored unchanged.
     */
    public void setIsFresh(String isFresh) {
        this.isFresh = isFresh;
    }

    public String getIsDetail() {
        return isDetail;
    }

    public void setIsDetail(String isDetail) {
        this.isDetail = isDetail;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * pageType is a boxed Integer so it can stay null; unboxing a null result into an int throws a
     * NullPointerException.
     */
    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    /**
     * page and size are boxed and unchecked, so null, zero or negative values pass through as
     * given.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public String getTodayCanPlaceOrder() {
        return todayCanPlaceOrder;
    }

    /**
     * todayCanPlaceOrder is a plain String with no default, so it stays null when never set.
     */
    public void setTodayCanPlaceOrder(String todayCanPlaceOrder) {
        this.todayCanPlaceOrder = todayCanPlaceOrder;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public String getNecessaryFlag() {
        return necessaryFlag;
    }

    /**
     * necessaryFlag accepts any String; nothing here limits it to Y or N.
     */
    public void setNecessaryFlag(String necessaryFlag) {
        this.necessaryFlag = necessaryFlag;
    }
}
