/*
 * Carries the fields read from an identity card: address, issuing authority, birth, card number,
 * name, nation, sex and validity date, plus the request id and an advanced-info string. Each value
 * is stored and returned exactly as set, so dates and the card number are not parsed or checked
 * here.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

public class OcrIDCardBean {
    /*<!-- 地址 -->*/
    private String address;
    /*<!-- 高级信息，json格式，目前包括，IsPS是否为ps件，IsTampered是否被修改 -->*/
    private String advancedInfo;
    /*<!-- 签发机关 -->*/
    private String authority;
    /*<!-- 出生 -->*/
    private String birth;
    /*<!-- 身份证号 -->*/
    private String idNum;

    /**
     * Like every field here, name stays null until its setter runs, and the getter never
     * substitutes a default.
     */
    private String name;
    /*<!-- 民族 -->*/
    private String nation;
    /*/!-- 请求id --/*/
    private String requestId;
    /*<!-- 性别 -->*/
    private String sex;
    /*<!-- 有效时间 -->*/
    private String validDate;

    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return this.address;
    }
    /**
     * advancedInfo is kept as raw JSON text, so code that needs the flags it carries must parse
     * the string itself.
     */
    public void setAdvancedInfo(String advancedInfo){
        this.advancedInfo = advancedInfo;
    }
    public String getAdvancedInfo(){
        return this.advancedInfo;
    }
    public void setAuthority(String authority){
        this.authority = authority;
    }
    public String getAuthority(){
        return this.authority;
    }
    public void setBirth(String birth){
        this.birth = birth;
    }
    public String getBirth(){
        return this.birth;
    }
    public void setIdNum(String idNum){
        this.idNum = idNum;
    }
    public String getIdNum(){
        return this.idNum;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }
    public void setNation(String nation){
        this.nation = nation;
    }
    public String getNation(){
        return this.nation;
    }
    public void setRequestId(String requestId){
        this.requestId = requestId;
    }
    public String getRequestId(){
        return this.requestId;
    }
    public void setSex(String sex){
        this.sex = sex;
    }
    public String getSex(){
        return this.sex;
    }
    public void setValidDate(String validDate){
        this.validDate = validDate;
    }
    public String getValidDate(){
        return this.validDate;
    }

}
