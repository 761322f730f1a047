/*
 * Wraps one page of results as a list of SubmitReportListBean, null when not set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;
import java.util.List;

public class ProductPageBean implements Serializable {
    private List<SubmitReportListBean> result;

    public List<SubmitReportListBean> getResult() {
        return result;
    }
}
