/*
 * Holds the details of a promoter's exit request: identity, phone, stationed period, exit reason
 * and instructions, blacklist status and reason, and a list of quit certificate files. It has no
 * logic and is not Parcelable, and every accessor stores or returns its field directly.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import java.util.List;

public class PromoterBackRequestInfo {

    private String promoterCode;
    private String promoterName;
    private String phone;
    /**
     * The start and end times are kept as plain strings and are not parsed here.
     */
    private String stationedStartTime;
    private String stationedEndTime;
    private String exitReasonName;
    /**
     * Kept as a String, not a boolean; the code here does not interpret its value.
     */
    private String isBlacklist;
    private String blackReason;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<PromoterFileBean> getPromoterQuitCertInfoVOS() {
        return promoterQuitCertInfoVOS;
    }

    private List<PromoterFileBean> promoterQuitCertInfoVOS;

    public String getPromoterCode() {
        return promoterCode;
    }

    public void setPromoterCode(String promoterCode) {
        this.promoterCode = promoterCode;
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

    public String getStationedStartTime() {
        return stationedStartTime;
    }

    public void setStationedStartTime(String stationedStartTime) {
        this.stationedStartTime = stationedStartTime;
    }

    public String getStationedEndTime() {
        return stationedEndTime;
    }

    public void setStationedEndTime(String stationedEndTime) {
        this.stationedEndTime = stationedEndTime;
    }

    public String getExitInstructions() {
        return exitInstructions;
    }

    public void setExitInstructions(String exitInstructions) {
        this.exitInstructions = exitInstructions;
    }

    public String getExitReasonName() {
        return exitReasonName;
    }

    public void setExitReasonName(String exitReasonName) {
        this.exitReasonName = exitReasonName;
    }

    /**
     * Declared below its accessors; it backs getExitInstructions and setExitInstructions.
     */
    private String exitInstructions;


    public void setPromoterQuitCertInfoVOS(List<PromoterFileBean> promoterQuitCertInfoVOS) {
        this.promoterQuitCertInfoVOS = promoterQuitCertInfoVOS;
    }

    public String getIsBlacklist() {
        return isBlacklist;
    }

    public void setIsBlacklist(String isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public String getBlackReason() {
        return blackReason;
    }

    public void setBlackReason(String blackReason) {
        this.blackReason = blackReason;
    }
}
