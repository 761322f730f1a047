/*
 * Read-only holder of an exist flag, a numeric id and existNum as a string; unfilled fields stay
 * false, 0 and null.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class ProductExistModel implements Serializable {
    private boolean exist;
    private long id;
    private String existNum;

    public boolean isExist() {
        return exist;
    }

    public long getId() {
        return id;
    }

    public String getExistNum() {
        return existNum;
    }
}
