/*
 * Holds a carriage pricing result: a content string, a route count, a total price and a list of
 * items. Each item has a location price, an arrival-time string and a routeIds string. The class
 * only stores these values and derives none of them.
 */
package com.dalvotix.cloud.freshstore.bean.respond.carriage;

import java.util.List;

public class CarriageRackingPriceBean {

    private String content;
    private int totalRoute;
    /**
     * Not computed from items. With two items priced 10.0 and 5.5, this keeps whatever the caller
     * set, not 15.5.
     */
    private double totalPrice;
    private List<ItemsBean> items;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTotalRoute() {
        return totalRoute;
    }

    public void setTotalRoute(int totalRoute) {
        this.totalRoute = totalRoute;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private double locationPrice;
        private String arrivedTime;
        /**
         * Held as a single String even if it names several routes; nothing here splits it.
         */
        private String routeIds;

        public String getRouteIds() {
            return routeIds;
        }

        public void setRouteIds(String routeIds) {
            this.routeIds = routeIds;
        }

        public double getLocationPrice() {
            return locationPrice;
        }

        public void setLocationPrice(double locationPrice) {
            this.locationPrice = locationPrice;
        }

        public String getArrivedTime() {
            return arrivedTime;
        }

        public void setArrivedTime(String arrivedTime) {
            this.arrivedTime = arrivedTime;
        }
    }
}
