package com.dalvotix.cloud.freshstore.android.activity.goods;

/**
 * The body of a goods/cart API answer as the coroutine APIs (ProductApi2, CartApi2) return it:
 * code 200000 means success, response holds the data, total the number of rows on the server,
 * cache how the answer was served (0 from the network).
 */
public class Rsp<T> {
    private int code;
    private String message;
    private T response;
    private int total;
    private int cache;

    public boolean isSuccess() {
        return code == 200000;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCache() {
        return cache;
    }

    public void setCache(int cache) {
        this.cache = cache;
    }
}
