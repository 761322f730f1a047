/*
 * Holds a username and password pair, readable only through getters and Serializable.
 */
package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class FrUserInfo implements Serializable {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
