/*
 * Wraps a list of SpecVOSBean entries, each holding a car description, a land price string and an
 * int named zero. The list has only a getter and is null when not set, and the entries are filled
 * through their setters.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;
import java.util.List;

public class LandPriceBean implements Serializable {
    private List<SpecVOSBean> specVOS;

    public List<SpecVOSBean> getSpecVOS() {
        return specVOS;
    }

    public static class SpecVOSBean implements Serializable {
        private String carDesc;
        private String landPrice;
        private int zero;

        public void setCarDesc(String carDesc) {
            this.carDesc = carDesc;
        }

        public void setLandPrice(String landPrice) {
            this.landPrice = landPrice;
        }

        public void setZero(int zero) {
            this.zero = zero;
        }
    }
}
