/*
 * A Serializable holder whose dataId and dataDesc carry the store's id and name as text; the
 * numeric id is a separate field that nothing here links to dataId.
 */
package com.dalvotix.freshstore.baseui.bean;

import java.io.Serializable;

/**
 * The store the user works in, as kept under "store"/"StoreRespond": its id and its name.
 */
public class StoreRespond implements Serializable {
    private String dataId;
    private String dataDesc;
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataDesc() {
        return dataDesc;
    }

    public void setDataDesc(String dataDesc) {
        this.dataDesc = dataDesc;
    }
}
