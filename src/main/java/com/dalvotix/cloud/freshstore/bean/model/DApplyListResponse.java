/*
 * Holds one page of request-list results: a page number and a list of ResultBean rows, each with
 * order and apply numbers, created time, status name, and supplier code and name. All fields are
 * private with getters only, so an instance made with the default constructor stays at pageNo 0
 * with a null list.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class DApplyListResponse implements Serializable {
    private int pageNo;
    private List<DApplyListResponse.ResultBean> result;

    public int getPageNo() {
        return pageNo;
    }

    public List<DApplyListResponse.ResultBean> getResult() {
        return result;
    }

    /**
     * Its fields match part of ApplyListResponse.ResultBean, but it is a distinct type, so a row
     * of one cannot be passed where the other is expected.
     */
    public static class ResultBean implements Serializable {
        private String orderNo;
        private String createdTime;
        private String applyNo;
        private String statusName;
        private String supplierCode;
        private String supplierName;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
