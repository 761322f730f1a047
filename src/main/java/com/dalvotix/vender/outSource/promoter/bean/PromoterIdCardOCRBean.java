/*
 * Carries one recognised ID number from an ID-card scan; the field stays null until setIdNum is
 * called, and nothing here checks its format.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Result of the ID-card OCR scan; idNum is the recognised ID number.
 */
public class PromoterIdCardOCRBean {

    private String idNum;

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

}
