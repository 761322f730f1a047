package com.yh.network.tools.exception;

/**
 * A diagnosis was started without an address.
 */
public class AddressException extends RuntimeException {

    public AddressException(String message) {
        super(message);
    }
}
