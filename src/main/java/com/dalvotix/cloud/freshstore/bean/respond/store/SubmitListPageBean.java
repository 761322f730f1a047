/*
 * Wraps one page of results as a list of MyReportNewBean from the report activity package, null
 * when not set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import com.dalvotix.cloud.freshstore.android.activity.report.bean.MyReportNewBean;

import java.io.Serializable;
import java.util.List;

public class SubmitListPageBean implements Serializable {
    private List<MyReportNewBean> result;

    public List<MyReportNewBean> getResult() {
        return result;
    }
}
