/*
 * Three-column TabBean row of spec, place and number.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

public class PoclyBeanNew implements TabBean {

    public String spec;

    public String place;

    public String number;

    @Override
    public String[] getRawStr() {
        return new String[]{spec,place,number};
    }

    @Override
    public int[] getRawWidth() {
        // Widths pair with getRawStr by position: spec 2, place 6, number 2.
        return new int[]{2,6,2};
    }

    @Override
    public int getRaw() {
        return 3;
    }
}
