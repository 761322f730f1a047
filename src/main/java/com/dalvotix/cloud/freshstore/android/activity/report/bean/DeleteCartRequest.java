/*
 * Carries only the list of line ids to remove. The list is kept by reference, not copied.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.util.List;

/**
 * Removes lines from the report cart.
 */
public class DeleteCartRequest {
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
