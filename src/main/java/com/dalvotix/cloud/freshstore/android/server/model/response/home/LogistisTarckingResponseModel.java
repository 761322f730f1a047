/*
 * Logistics tracking result with a logistic model string and a list of trace entries. Unlike most
 * sibling models it does not implement Serializable, so it cannot go through Java serialization as
 * a whole. Each trace entry holds four strings: status, name, operation time and order status
 * code. The class adds no parsing or ordering, so the entries keep whatever order the list was
 * built in. Time values and status codes stay raw text for callers to interpret.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.util.List;

public class LogistisTarckingResponseModel {

    private String logisticModel;
    /**
     * The getter returns the same list reference the setter stored, or null if it was never set.
     */
    private List<TraceInfoBean> traceInfo;

    public String getLogisticModel() {
        return logisticModel;
    }

    public void setLogisticModel(String logisticModel) {
        this.logisticModel = logisticModel;
    }

    public List<TraceInfoBean> getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(List<TraceInfoBean> traceInfo) {
        this.traceInfo = traceInfo;
    }

    /**
     * The optTime field is a string, so comparing or sorting entries by time needs parsing outside
     * this class.
     */
    public static class TraceInfoBean {
        private String status;
        private String name;
        private String optTime;
        private String orderStatusCode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        public String getOrderStatusCode() {
            return orderStatusCode;
        }

        public void setOrderStatusCode(String orderStatusCode) {
            this.orderStatusCode = orderStatusCode;
        }
    }
}
