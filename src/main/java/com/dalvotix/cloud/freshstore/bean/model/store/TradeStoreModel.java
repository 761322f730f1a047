/*
 * Groups a list of TradeStoreRespond entries under one region, which is known by both a code and a
 * display name. All three fields are set and read through plain accessors, with no validation.
 */
package com.dalvotix.cloud.freshstore.bean.model.store;

import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import java.io.Serializable;
import java.util.List;

public class TradeStoreModel implements Serializable {
    private String regionName;
    private List<TradeStoreRespond> list;
    private String regionCode;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<TradeStoreRespond> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through
     * getList. For Java serialization of this object to succeed, the list's elements must
     * themselves be serializable.
     */
    public void setList(List<TradeStoreRespond> list) {
        this.list = list;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
