/*
 * A mutable entry with an id, a code and a name, all strings with plain getters and setters and no
 * checks; unset fields stay null.
 */
package com.dalvotix.cloud.freshstore.bean.model.goods;

import java.io.Serializable;

public class RelateSearchModel implements Serializable {
    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
