/*
 * Holds the list of id strings for a cart delete. The setter keeps the list reference without
 * copying it.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;
import java.util.List;

public class CartDeleteRequest implements Serializable {
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
