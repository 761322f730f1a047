/*
 * Holds a single unread count as a double, which reads 0.0 until set.
 */
package com.dalvotix.cloud.freshstore.bean.model;

public class UnReadDto {

    private double unread;


    public double getUnread() {
        return unread;
    }

    public void setUnread(double unread) {
        this.unread = unread;
    }

}
