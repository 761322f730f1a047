/*
 * Holds string keys for image extras, directory names, credential lookups and a list position,
 * along with three int search-type codes. It is a class, not an interface, so callers must qualify
 * every constant as ExtraKeyConstant.
 */
package com.dalvotix.cloud.freshstore.data;

public class ExtraKeyConstant {
    public static final String keyImgData = "ImgData";
    public static final String keyImgIndex = "ImgIndex";
    public static final String keyImgType = "ImgType";
    public static final String keyImgBgTrans = "ImgBgTrans";

    public static final String PICTURE_DIR = "yhPictureDir";
    public static final String FILE_DIR = "yhFileDir";

    public static final String CREDENTIAL_SUPPLIER_KEY = "SupplierCodeKey";
    public static final String CREDENTIAL_PRODUCTCODE_KEY = "ProductCodeKey";
    public static final String CREDENTIAL_SUPPLIER_INFO_KEY = "SupplierInfoKey";
    public static final String CREDENTIAL_SEARCH_HISTORY_KEY = "searchHistoryKey";
    /**
     * Search types run from 30 to 32, so a switch can tell supplier, taxpayer and product lookups
     * apart.
     */
    public static final int CREDENTIAL_SEARCH_TYPE_SUPPLIER = 30;
    public static final int CREDENTIAL_SEARCH_TYPE_TAXPAYER = 31;
    public static final int CREDENTIAL_SEARCH_TYPE_PRODUCT = 32;

    public static final String RECORD_POSITION = "recordPosition";

}
