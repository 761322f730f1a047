/*
 * Holds a sign-in summary: a nick name, a sign count and a list of sign-in entries. Each entry has
 * a shop name, a shop address, a long sign time and a display flag. The android View import is
 * needed only for that flag's default value.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import android.view.View;

import java.util.List;

public class SignInfo {

    private String nickName;
    /**
     * Stored as sent; nothing here ties it to the size of signInfoDtoList.
     */
    private int signCount;
    private List<SignInfoDtoListBean> signInfoDtoList;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public List<SignInfoDtoListBean> getSignInfoDtoList() {
        return signInfoDtoList;
    }

    public void setSignInfoDtoList(List<SignInfoDtoListBean> signInfoDtoList) {
        this.signInfoDtoList = signInfoDtoList;
    }

    /**
     * One sign-in entry. The public field isShowDate starts as View.GONE for every new instance and has no
     * accessor, so callers read and write it directly.
     */
    public static class SignInfoDtoListBean {

        private String shopAddress;
        private String shopName;
        public int isShowDate = View.GONE;

        public long getSignTime() {
            return signTime;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        /**
         * Declared after its accessors. It is a plain long, and this class applies no time unit to
         * it.
         */
        private long signTime;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }
    }
}
