/*
 * Holds a single public shelves section number, stored as a double.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.bean;

public class ModularMainInfo {


    public double shelvesSectionNumber;

}
