/*
 * Holds a promoter's personal details, home region, emergency contact, photo reference and an
 * optional earlier copy of itself. sexType and marriedType are primitive ints that start at -1, so
 * a fresh object can be told apart from one where 0 was chosen; every other field starts null.
 * getAddressStr is the only derived value: it joins the three region names in the order province,
 * city, area. The nested old instance lets one object carry both its current and its prior values.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Personal panel of a promoter record, also sent as the body of promoterUpdateSelfInfo. sexType 1 male, 0 female;
 * marriedType 1 married, 0 single. fileBean is the personal photo (fileType 9); old holds the values before a change.
 */
public class PromoterUserInfo {

    private String applyOrderNo;
    private String promoterName;
    private String phone;
    private String certNo;
    /**
     * -1 means no choice yet, and 0 and 1 are the two real answers. A test for "unset" must
     * therefore compare with -1, not 0.
     */
    private int sexType = -1;
    /**
     * Stored as a plain string; this class never parses or checks the date.
     */
    private String birthDate;
    private String educationType;
    private String educationTypeName;
    /**
     * Uses the same -1 sentinel as sexType, kept apart from 0, which is a real answer.
     */
    private int marriedType = -1;
    private String address;
    private String emergentName;
    private String emergentPhone;
    /**
     * Each region level has a code and a name. Only the names feed getAddressStr, so a caller that
     * sets only the codes gets an empty address string.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    /**
     * The setter stores the given reference as is, and null is accepted.
     */
    private PromoterFileBean fileBean;
    /**
     * Has the type of the enclosing class, so an earlier copy can sit inside the current one.
     * Nothing in this class fills or reads it.
     */
    private PromoterUserInfo old;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public int getSexType() {
        return sexType;
    }

    public void setSexType(int sexType) {
        this.sexType = sexType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEducationType() {
        return educationType;
    }

    public void setEducationType(String educationType) {
        this.educationType = educationType;
    }

    public String getEducationTypeName() {
        return educationTypeName;
    }

    public void setEducationTypeName(String educationTypeName) {
        this.educationTypeName = educationTypeName;
    }

    public int getMarriedType() {
        return marriedType;
    }

    public void setMarriedType(int marriedType) {
        this.marriedType = marriedType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmergentName() {
        return emergentName;
    }

    public void setEmergentName(String emergentName) {
        this.emergentName = emergentName;
    }

    public String getEmergentPhone() {
        return emergentPhone;
    }

    public void setEmergentPhone(String emergentPhone) {
        this.emergentPhone = emergentPhone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public PromoterFileBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(PromoterFileBean fileBean) {
        this.fileBean = fileBean;
    }

    public PromoterUserInfo getOld() {
        return old;
    }

    public void setOld(PromoterUserInfo old) {
        this.old = old;
    }

    /**
     * 所在地区: province, city and area names joined, the missing ones left out.
     */
    public String getAddressStr() {
        // Walks the three names in a fixed order and appends each non-null one with no separator.
        // For example, "A", null and "C" give "AC".
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{provinceName, cityName, areaName}) {
            if (part != null) {
                builder.append(part);
            }
        }
        // When all three names are null, nothing is appended and the result is an empty string;
        // the method never returns null.
        return builder.toString();
    }

}
