/*
 * Serializable request listing the ids of the records to delete, as boxed Long values.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteRequest implements Serializable {
    public List<Long> ids;
}
