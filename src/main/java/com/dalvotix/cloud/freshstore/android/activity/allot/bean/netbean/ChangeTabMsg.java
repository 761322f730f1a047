/*
 * Carries a tab index given at construction in a public, mutable field.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

public class ChangeTabMsg {
    public int tab=0;

    public ChangeTabMsg(int  tab) {
        this.tab = tab;
    }
}
