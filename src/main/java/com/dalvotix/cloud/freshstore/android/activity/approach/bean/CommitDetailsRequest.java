/*
 * Serializable request carrying a record id, a confirmation description and an int process status.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.bean;

import java.io.Serializable;

public class CommitDetailsRequest implements Serializable {
    public long id;
    public String confirmDesc;
    public int processStatus;
}
