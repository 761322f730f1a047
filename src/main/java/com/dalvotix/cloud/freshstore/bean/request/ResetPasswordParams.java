/*
 * Pairs a new password with a token for a password reset. Both are stored as plain Strings, with
 * no checks on length or content.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ResetPasswordParams implements Serializable {
    private String newPassword;
    private String token;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
