/*
 * A mutable request body with a project name and a project code, both plain strings with getters
 * and setters, no checks, and null until set.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class FormModelRequest implements Serializable {
    private String projectName;
    private String projectCode;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }
}
