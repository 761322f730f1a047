/*
 * A mutable bean of username, password and telephone strings, each with a plain getter and setter.
 * Nothing here hashes, trims or checks the values, so the object holds exactly what the caller
 * sets.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

/**
 * The login and password-reset request body: user name or phone, and the MD5 of the password.
 */
public class UserBasicDto implements Serializable {

    private String username;
    private String password;
    /**
     * A separate field from username; nothing here requires one, the other or both to be set.
     */
    private String telephone;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
