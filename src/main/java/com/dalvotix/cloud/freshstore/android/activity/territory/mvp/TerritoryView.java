/*
 * Single view callback taking a drop-group string plus error message and code.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.mvp;

public interface TerritoryView {
    public void onFeildReslut(String dropGroup, String errmsg, String errcode);
}
