/*
 * Holds the custom payload carried by a push message: a numeric message type, a shop code and a
 * list of service numbers. Plain accessors read and write the fields. The class is Serializable so
 * it can be handed between components, and toString prints all three fields for logging.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.message.push;

import java.io.Serializable;
import java.util.List;

public class MessageCustom implements Serializable {
    private Integer messageType;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference.
     */
    private List<Long> serviceNumbers;
    private String shopCode;

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public List<Long> getServiceNumbers() {
        return serviceNumbers;
    }

    public void setServiceNumbers(List<Long> serviceNumbers) {
        this.serviceNumbers = serviceNumbers;
    }

    @Override
    public String toString() {
        return "MessageCustom{" +
                "serviceNumbers=" + serviceNumbers +
                ", shopCode='" + shopCode + '\'' +
                ", messageType=" + messageType +
                '}';
    }
}
