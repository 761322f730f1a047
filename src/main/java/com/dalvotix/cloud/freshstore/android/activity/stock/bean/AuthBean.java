package com.dalvotix.cloud.freshstore.android.activity.stock.bean;

/**
 * Plain holder for two int flags, displayFeedback and displayProductStockLabel, each read and
 * written through its own getter and setter; both stay 0 until set.
 */
public class AuthBean {

        int displayFeedback;
        int displayProductStockLabel;

        public int getDisplayFeedback() {
            return displayFeedback;
        }

        public void setDisplayFeedback(int displayFeedback) {
            this.displayFeedback = displayFeedback;
        }

        public int getDisplayProductStockLabel() {
            return displayProductStockLabel;
        }

        public void setDisplayProductStockLabel(int displayProductStockLabel) {
            this.displayProductStockLabel = displayProductStockLabel;
        }

}
