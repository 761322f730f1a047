/*
 * Has getters only and no setters or constructor, so nothing here fills the fields; unset ones
 * read as 0 or null.
 */
package base.library.net.http;

/**
 * The JSON body of a failed (non-2xx) answer.
 */
public class ResponseErrorModel {

    private int code;
    private String message;
    private String error;
    private String path;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // A null string prints as null inside its quotes.
        return "ResponseErrorModel{code=" + code + ", message='" + message + "', error='" + error + "', path='" + path + "'}";
    }
}
