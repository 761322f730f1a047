/*
 * Four-column TabBean row of name, spec, place and number.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

public class PoclyBeanThreeNew implements TabBean{

    public String name;

    public String spec;

    public String place;

    public String number;

    @Override
    public String[] getRawStr() {
        return new String[]{name,spec,place,number};
    }

    @Override
    public int[] getRawWidth() {
        // Widths pair with getRawStr by position; getRaw returns 4, matching both arrays' length.
        return new int[]{4,2,5,2};
    }

    @Override
    public int getRaw() {
        return 4;
    }
}
