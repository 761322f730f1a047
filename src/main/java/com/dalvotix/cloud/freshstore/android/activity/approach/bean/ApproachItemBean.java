/*
 * Serializable record for one item, with public fields for ids, order number, product, an int
 * status, several dates kept as strings, a process count string and a selection flag.
 * setProcessCount rewrites processCount in place and returns it, so later reads of the field see
 * the trimmed text.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;

public class ApproachItemBean implements Serializable {
    public long id;

    public String applyOrderNo;
    public String productCode;
    public String productName;
    public int status;
    public String overdueDate;
    public String commitDate;
    public String endCommitDate;

    public String processCount;

    public boolean isCheck;

    // Strips up to three trailing zeros after the decimal point, then a dangling point.
    public String setProcessCount() {
        // Only strings with a point are trimmed, so "120" keeps its zero; "12.500" becomes "12.5"
        // and "3.000" becomes "3". A null processCount throws NullPointerException here.
        if (processCount.contains(".")) {
            if (processCount.substring(processCount.length() - 1, processCount.length()).equals("0")) {
                processCount = processCount.substring(0, processCount.length() - 1);
            }
            if (processCount.substring(processCount.length() - 1, processCount.length()).equals("0")) {
                processCount = processCount.substring(0, processCount.length() - 1);
            }
            if (processCount.substring(processCount.length() - 1, processCount.length()).equals("0")) {
                processCount = processCount.substring(0, processCount.length() - 1);
            }
            if (processCount.substring(processCount.length() - 1, processCount.length()).equals(".")) {
                processCount = processCount.substring(0, processCount.length() - 1);
            }
        }
        return processCount;
    }
}
