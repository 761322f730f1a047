/*
 * Carries a bank card recognition result as four strings: the bank info text, the card number, the
 * request id and the validity date. Every field starts null and is set and read only through plain
 * accessors, and the comma-separated bank info is not split or parsed here.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

public class OcrBankCardBean {

    /*<!-- 银行卡信息，用逗号隔开（"银行，卡类型，卡号长度"，卡类型包括借记卡，贷记卡，准贷记卡，预付费卡） -->*/
    private String bankInfo;
    /*<!-- 银行卡号 -->*/
    private String cardNo;
    /*<!-- 请求id -->*/
    private String requestId;
    /*<!-- 有效时间 -->*/
    private String validDate;

    public void setBankInfo(String bankInfo){
        this.bankInfo = bankInfo;
    }
    public String getBankInfo(){
        return this.bankInfo;
    }
    public void setCardNo(String cardNo){
        this.cardNo = cardNo;
    }
    public String getCardNo(){
        return this.cardNo;
    }
    public void setRequestId(String requestId){
        this.requestId = requestId;
    }
    public String getRequestId(){
        return this.requestId;
    }
    public void setValidDate(String validDate){
        this.validDate = validDate;
    }
    public String getValidDate(){
        return this.validDate;
    }

}
