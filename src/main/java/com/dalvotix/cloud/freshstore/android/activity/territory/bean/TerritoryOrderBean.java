/*
 * Holds one territory order as plain public fields with no logic; the status code, the dates and
 * the amounts and quantities, which are kept as strings, are never parsed or checked here.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.util.List;

/**
 * One territory order (报单) in the order list.
 */
public class TerritoryOrderBean {
    public String intentionOrderNo;
    public int status;
    public String applyDate;
    public String applyUserName;
    public String locationCode;
    public String locationName;
    public String arrivalDate;
    public String arrivalTimeQuantum;
    public String auditTotalAmount;
    public String auditTotalQty;
    public List<String> productNameList;
    public List<String> provenanceList;
    public List<String> warehourseDcName;
}
