/*
 * Public result list, null until filled; no paging data is kept.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean;

import java.util.List;

/**
 * A page of prepayment orders.
 */
public class AdavanceListPageBean {
    public List<AdavanceListBean> result;
}
