/*
 * Generic holder for one value of type T. The value is set at construction and can be replaced
 * through setT.
 */
package com.dalvotix.cloud.freshstore.android.server.model.event;

/**
 * desc : 发消息使用
 **/
public class SendObjectParam<T> {
    private T mT;

    public SendObjectParam(T t) {
        mT = t;
    }

    public T getT(){
        return mT;
    }

    public void setT(T t) {
        mT = t;
    }
}
