/*
 * Pairs one DC code with the list of order numbers to price. The list is stored by reference, so
 * edits made after setting it show up in the request.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.util.List;

/**
 * Query of the freight price detail of orders to one DC.
 */
public class ProvincePriceDcRequest {
    private String dcCode;
    private List<String> possessionOrderNos;

    public String getDcCode() {
        return dcCode;
    }

    public void setDcCode(String dcCode) {
        this.dcCode = dcCode;
    }

    public List<String> getPossessionOrderNos() {
        return possessionOrderNos;
    }

    public void setPossessionOrderNos(List<String> possessionOrderNos) {
        this.possessionOrderNos = possessionOrderNos;
    }
}
