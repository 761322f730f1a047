/*
 * Wrapper whose public response field holds one feedback report object, null until assigned.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.io.Serializable;

//bi反馈统计报表

public class FeedBackReportformResponse implements Serializable {
    public FeedbackReportformBean response;
}
