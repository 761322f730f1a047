/*
 * Callbacks through which results, server errors, token expiry and dialog state are reported, each
 * tagged with the caller's request type string.
 */
package base.library.net.http.listener;

public interface OnHttpRequestkListener {
    void onErrorResponse(String errorMessage, String requestType);

    void onResponse(Object response, String requestType);

    void onProgressDialog(boolean isShow, String requestType);

    void onResponseServerError(Object error, String requestType);
    void onTokenExpried(Object error, String requestType);
}
