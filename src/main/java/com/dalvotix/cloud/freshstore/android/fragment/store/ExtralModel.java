/*
 * Serializable holder for an apply order number, a project number and name, a code, a name and an
 * amount.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import java.io.Serializable;

public class ExtralModel implements Serializable {

    public String applyOrderNo;
    public String projectNo;
    public int code;
    public String name;
    public String projectName;
    public double amount;
}
