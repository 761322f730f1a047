/*
 * Wraps one arrival date as a primitive long, which reads 0 until the setter is called.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

public class ArrivalDateBean
{

    private long arrivalDate;

    public long getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(long arrivalDate) {
        this.arrivalDate = arrivalDate;
    }
}
