/*
 * Holds one setting, the picker depth, built through Builder; the constructor copies the builder's
 * value, so the field's own initializer is always overwritten.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.style.cityjd;

/**
 * How deep the JD-style city picker goes: province and city, or down to the district.
 */
public class JDCityConfig {
    public enum ShowType {
        PRO_CITY, PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig(Builder builder) {
        this.showType = builder.showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    /**
     * The picker reads this on every pick, so a change made after build takes effect at the next
     * tap.
     */
    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        private ShowType showType = ShowType.PRO_CITY_DIS;

        public Builder setJDCityShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }

        public JDCityConfig build() {
            return new JDCityConfig(this);
        }
    }
}
