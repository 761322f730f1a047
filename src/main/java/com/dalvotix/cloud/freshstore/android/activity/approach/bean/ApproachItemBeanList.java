/*
 * Serializable wrapper holding a list of ApproachItemBean records in its result field.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;
import java.util.List;

public class ApproachItemBeanList implements Serializable {
    public List<ApproachItemBean> result;
}
