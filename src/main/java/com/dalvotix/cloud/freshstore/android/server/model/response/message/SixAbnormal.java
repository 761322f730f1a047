/*
 * Holds one page of per-date exception counts: a hasNextPage flag and a list of DateBean entries,
 * each with a date string and six int counters numbered one to six. The accessors only read or
 * assign fields, and no paging or summing logic lives here.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.message;

import java.util.List;

public class SixAbnormal {

    /**
     * Primitive boolean, false unless set; it is the only paging signal in this class.
     */
    private boolean hasNextPage;
    /**
     * Null until set; the list is returned and stored by reference.
     */
    private List<DateBean> date;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    public static class DateBean {

        /**
         * Kept as a String, so this class does no date parsing or validation.
         */
        private String excpDateStr;
        /**
         * Each counter is an int that reads 0 when unset; no total across the six is stored, so a
         * caller must sum them, for example 2+0+1+0+0+3 gives 6.
         */
        private int excpType1Qty;
        private int excpType2Qty;
        private int excpType3Qty;
        private int excpType4Qty;
        private int excpType5Qty;
        private int excpType6Qty;

        public String getExcpDateStr() {
            return excpDateStr;
        }

        public void setExcpDateStr(String excpDateStr) {
            this.excpDateStr = excpDateStr;
        }

        public int getExcpType1Qty() {
            return excpType1Qty;
        }

        public void setExcpType1Qty(int excpType1Qty) {
            this.excpType1Qty = excpType1Qty;
        }

        public int getExcpType2Qty() {
            return excpType2Qty;
        }

        public void setExcpType2Qty(int excpType2Qty) {
            this.excpType2Qty = excpType2Qty;
        }

        public int getExcpType3Qty() {
            return excpType3Qty;
        }

        public void setExcpType3Qty(int excpType3Qty) {
            this.excpType3Qty = excpType3Qty;
        }

        public int getExcpType4Qty() {
            return excpType4Qty;
        }

        public void setExcpType4Qty(int excpType4Qty) {
            this.excpType4Qty = excpType4Qty;
        }

        public int getExcpType5Qty() {
            return excpType5Qty;
        }

        public void setExcpType5Qty(int excpType5Qty) {
            this.excpType5Qty = excpType5Qty;
        }

        public int getExcpType6Qty() {
            return excpType6Qty;
        }

        public void setExcpType6Qty(int excpType6Qty) {
            this.excpType6Qty = excpType6Qty;
        }
    }
}
