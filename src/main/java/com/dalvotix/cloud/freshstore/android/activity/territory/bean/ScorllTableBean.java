/*
 * Contract for a row that exposes a name and whether a check button shows.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

public interface ScorllTableBean {
    String getName();
    boolean showCheckButton();
}
