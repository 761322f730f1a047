/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

public class GrideTabView {
}
