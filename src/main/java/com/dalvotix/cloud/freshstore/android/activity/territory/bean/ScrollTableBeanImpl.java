/*
 * Default ScorllTableBean whose name is null and whose showCheckButton returns false.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

public class ScrollTableBeanImpl implements ScorllTableBean {
    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean showCheckButton() {
        return false;
    }
}
