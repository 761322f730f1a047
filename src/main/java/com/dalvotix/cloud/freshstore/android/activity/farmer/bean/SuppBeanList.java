/*
 * Wrapper whose result field holds a list of SuppBean entries.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.util.List;

public class SuppBeanList {
    public List<SuppBean> result;
}
