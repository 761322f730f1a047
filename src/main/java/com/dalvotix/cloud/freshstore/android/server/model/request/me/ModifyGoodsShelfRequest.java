/*
 * Mutable request bean describing a goods shelf: its number, three dimensions and a list of
 * picture links. Every value is stored exactly as set, with no parsing or range checks.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.me;

import java.util.List;

public class ModifyGoodsShelfRequest {

    /**
     * The fields are package-private rather than private, so classes in the same package can read
     * or write them without going through the accessors.
     */
    String shelfNum;
    /**
     * The dimensions are strings, so units and number format are not checked or converted here.
     */
    String shelfHeight;
    String shelfWidth;
    String shelfDepth;
    List<String> picHref;

    /**
     * The explicit no-arg constructor leaves every field null until a setter runs.
     */
    public ModifyGoodsShelfRequest() {
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public String getShelfHeight() {
        return shelfHeight;
    }

    public void setShelfHeight(String shelfHeight) {
        this.shelfHeight = shelfHeight;
    }

    public String getShelfWidth() {
        return shelfWidth;
    }

    public void setShelfWidth(String shelfWidth) {
        this.shelfWidth = shelfWidth;
    }

    public String getShelfDepth() {
        return shelfDepth;
    }

    public void setShelfDepth(String shelfDepth) {
        this.shelfDepth = shelfDepth;
    }

    public List<String> getPicHref() {
        return picHref;
    }

    public void setPicHref(List<String> picHref) {
        this.picHref = picHref;
    }
}
