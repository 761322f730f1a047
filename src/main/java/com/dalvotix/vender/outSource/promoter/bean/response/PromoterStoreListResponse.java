/*
 * Pairs a list of PromoterStoreBean entries with one defaultStore string; both are set
 * independently, so nothing here checks that the default names a store in the list, and either may
 * be null.
 */
package com.dalvotix.vender.outSource.promoter.bean.response;

import com.dalvotix.vender.outSource.promoter.bean.PromoterStoreBean;

import java.util.List;

public class PromoterStoreListResponse {
    private String defaultStore;
    private List<PromoterStoreBean> storeInfoList;

    public String getDefaultStore() {
        return defaultStore;
    }

    public void setDefaultStore(String defaultStore) {
        this.defaultStore = defaultStore;
    }

    public List<PromoterStoreBean> getStoreInfoList() {
        return storeInfoList;
    }

    public void setStoreInfoList(List<PromoterStoreBean> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }
}
