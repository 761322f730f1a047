/*
 * Wraps a list of PushCategory entries, exposing the categaries field through getCategories and
 * setCategories.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.message.push;

import java.util.List;

public class PushCategories {
    private List<PushCategory> categaries;

    public List<PushCategory> getCategories() {
        return categaries;
    }

    public void setCategories(List<PushCategory> categaries) {
        this.categaries = categaries;
    }
}
