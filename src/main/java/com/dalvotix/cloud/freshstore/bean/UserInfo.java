/*
 * Keeps one process-wide user record, created on first request. It is not Serializable, so it
 * lasts only as long as the process.
 */
package com.dalvotix.cloud.freshstore.bean;

/**
 * The logged-in user of this process: the name typed at login and the user type (0 for an
 * account login).
 */
public class UserInfo {
    private static UserInfo instance;

    private String username;
    private int userType;

    private UserInfo() {
    }

    /**
     * Synchronized so two threads asking at the same time cannot create two instances; the getters
     * and setters themselves are not synchronized.
     */
    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
