package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;
import java.util.List;

public class DataServerRespond implements Serializable {
    private List<DataServerRespond.DateListBean> dateList;
    private List<DataServerRespond.OrderProductListBean> orderProductList;

    public List<DataServerRespond.DateListBean> getDateList() {
        return dateList;
    }

    public List<DataServerRespond.OrderProductListBean> getOrderProductList() {
        return orderProductList;
    }

    public static class DateListBean implements Serializable {
    }

    public static class OrderProductListBean implements Serializable {
    }
}
