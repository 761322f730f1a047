/*
 * Generic wrapper for server answers, with the payload typed as T in two slots, response and
 * result, plus the untyped page block. The getters return each field as stored, with no fallback
 * from one payload slot to the other, so callers read the slot their endpoint fills.
 */
package base.library.bean.respond;

import java.io.Serializable;

/**
 * The envelope of every server answer: code 200000 is success, desc/message carry the text,
 * response (or result) the payload and total the row count of a paged list.
 */
public class RootRespond<T> implements Serializable {

    private int code;
    private String message;
    private String desc;
    /**
     * total is text, so the row count has to be parsed before use.
     */
    private String total;
    /**
     * For Java serialization to succeed, T and whatever page holds must themselves be
     * Serializable.
     */
    private T response;
    private T result;
    /** The paging block of a paged list answer. */
    public Object page;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
