/*
 * Request body for an export: a list of product specs with their costs, and a delivery section
 * with one country-wide cost and a list of per-province-and-city costs. The spec and province-city
 * classes are Parcelable as well as Serializable. Each reads its fields in its Parcel constructor
 * in the same order that writeToParcel writes them, so a field added to one must be added to the
 * other at the same place.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 导出参数
 */
public class PossessionProductExportReqVO implements Serializable {
    //商品
    public List<PossessionProductExportSpecReqVO> exportSpecVOList;
    //目的城市
    public PossessionProductExportDeliveryReqVO exportDeliveryVO;



    /**
     * One exported product with code, name, unit, cost and spec, all kept as strings.
     */
    public static class PossessionProductExportSpecReqVO implements Serializable,Parcelable{

        //商品编码
        public String childProductCode;
        //商品名称
        public String childProductName;
        //商品单位
        public String childProductUnitName;
        //价格
        public String cost;
        //规格
        public String spec;



        /**
         * No-argument constructor for building an item in code; the protected one is only for
         * reading from a Parcel.
         */
        public PossessionProductExportSpecReqVO() {
        }

        /**
         * Resets every field except cost to an empty string, so a cleared item keeps its old cost.
         */
        public void clear(){
            this.childProductCode = "";
            this.childProductName = "";
            this.childProductUnitName = "";
            this.spec = "";
        }

        /**
         * Reads in the order code, name, unit, cost, spec, matching writeToParcel; any mismatch
         * would shift values into the wrong fields.
         */
        protected PossessionProductExportSpecReqVO(Parcel in) {
            childProductCode = in.readString();
            childProductName = in.readString();
            childProductUnitName = in.readString();
            cost = in.readString();
            spec = in.readString();
        }

        /**
         * Parcelable needs this static CREATOR to rebuild items and typed arrays from a Parcel.
         */
        public static final Creator<PossessionProductExportSpecReqVO> CREATOR = new Creator<PossessionProductExportSpecReqVO>() {
            @Override
            public PossessionProductExportSpecReqVO createFromParcel(Parcel in) {
                return new PossessionProductExportSpecReqVO(in);
            }

            @Override
            public PossessionProductExportSpecReqVO[] newArray(int size) {
                // Only allocates the array; its entries stay null until filled.
                return new PossessionProductExportSpecReqVO[size];
            }
        };

        public String getChildProductCode() {
            return childProductCode;
        }

        public void setChildProductCode(String childProductCode) {
            this.childProductCode = childProductCode;
        }

        public String getChildProductName() {
            return childProductName;
        }

        public void setChildProductName(String childProductName) {
            this.childProductName = childProductName;
        }

        public String getChildProductUnitName() {
            return childProductUnitName;
        }

        public void setChildProductUnitName(String childProductUnitName) {
            this.childProductUnitName = childProductUnitName;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must stay in step with the Parcel constructor.
            dest.writeString(childProductCode);
            dest.writeString(childProductName);
            dest.writeString(childProductUnitName);
            dest.writeString(cost);
            dest.writeString(spec);
        }




    }



    /**
     * Delivery section; it and the country class are only Serializable, not Parcelable.
     */
    public static class PossessionProductExportDeliveryReqVO implements Serializable{
        //发往国内
        public PossessionProductExportDeliveryCountryReqVO exportDeliveryCountryVO;
        //目的城市
        public List<PossessionProductExportDeliveryProvinceCityReqVO> exportDeliveryProvinceCityVOList;

        public PossessionProductExportDeliveryCountryReqVO getExportDeliveryCountryVO() {
            return exportDeliveryCountryVO;
        }

        public void setExportDeliveryCountryVO(PossessionProductExportDeliveryCountryReqVO exportDeliveryCountryVO) {
            this.exportDeliveryCountryVO = exportDeliveryCountryVO;
        }

        public List<PossessionProductExportDeliveryProvinceCityReqVO> getExportDeliveryProvinceCityVOList() {
            return exportDeliveryProvinceCityVOList;
        }

        public void setExportDeliveryProvinceCityVOList(List<PossessionProductExportDeliveryProvinceCityReqVO> exportDeliveryProvinceCityVOList) {
            this.exportDeliveryProvinceCityVOList = exportDeliveryProvinceCityVOList;
        }
    }

    /**
     * Single cost for delivery within the country.
     */
    public static class PossessionProductExportDeliveryCountryReqVO implements Serializable{
        public String cost;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }

    /**
     * One destination with city and province names, their codes and the freight cost, all strings.
     */
    public static class PossessionProductExportDeliveryProvinceCityReqVO implements Serializable,Parcelable{
        //城市
        public String city;
        //城市code
        public String cityCode;
        //运费
        public String cost;
        //省份
        public String province;
        //省份code
        public String provinceCode;

        /**
         * Plain constructor for building a destination in code.
         */
        public PossessionProductExportDeliveryProvinceCityReqVO() {
        }

        /**
         * Reads city, cityCode, cost, province, provinceCode, the order writeToParcel uses.
         */
        protected PossessionProductExportDeliveryProvinceCityReqVO(Parcel in) {
            city = in.readString();
            cityCode = in.readString();
            cost = in.readString();
            province = in.readString();
            provinceCode = in.readString();
        }

        /**
         * Rebuilds destinations and typed arrays from a Parcel, as Parcelable requires.
         */
        public static final Creator<PossessionProductExportDeliveryProvinceCityReqVO> CREATOR = new Creator<PossessionProductExportDeliveryProvinceCityReqVO>() {
            @Override
            public PossessionProductExportDeliveryProvinceCityReqVO createFromParcel(Parcel in) {
                return new PossessionProductExportDeliveryProvinceCityReqVO(in);
            }

            @Override
            public PossessionProductExportDeliveryProvinceCityReqVO[] newArray(int size) {
                return new PossessionProductExportDeliveryProvinceCityReqVO[size];
            }
        };

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor.
            dest.writeString(city);
            dest.writeString(cityCode);
            dest.writeString(cost);
            dest.writeString(province);
            dest.writeString(provinceCode);
        }
    }
}
